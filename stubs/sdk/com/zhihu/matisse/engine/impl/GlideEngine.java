// Stand-in for Matisse (not served by any registry): names Glide as the thumbnail loader; the
// system picker that the stand-in hands on to draws its own thumbnails.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
