/*
 * Rewrites old support-library class names inside compiled .class files to the AndroidX and
 * Material names in MAP. main walks every directory argument and hands each .class file to
 * rewrite. rewrite parses the header and constant pool and replaces text only in Utf8 entries. It
 * copies everything after the pool byte for byte and writes the file back only when some entry
 * changed. The run ends by printing how many files were rewritten.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * SmartRefreshLayout's served 2.0.x classes still name the old support library (android.support.*).
 * Rewrites those names in the unpacked class files to their AndroidX classes (constant pool only).
 * usage: java Jetify.java <classes dir>...
 */
public class Jetify {
  /**
   * The replacements run in order on substrings, so a specific entry must come before its broader
   * prefix. For example, "android/support/v4/view/ViewPager$Listener" becomes
   * "androidx/viewpager/widget/ViewPager$Listener" first, and the later v4/view/ prefix then no
   * longer matches. Substring matching also catches names inside descriptors such as
   * "Landroid/support/...;".
   */
  static final String[][] MAP = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/", "androidx/core/widget/"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  public static void main(String[] args) throws Exception {
    int n = 0;
    for (String dir : args) {
      // Arguments that are not directories are skipped without a message.
      if (!Files.isDirectory(Paths.get(dir))) continue;
      List<Path> files;
      // The walk is collected into a list and closed before any file is rewritten, so the tree is
      // not modified while it is still being walked.
      try (Stream<Path> s = Files.walk(Paths.get(dir))) {
        files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
      }
      for (Path f : files) if (rewrite(f)) n++;
    }
    System.out.println("Jetify: " + n + " classes");
  }

  static boolean rewrite(Path f) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(f)));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    // The magic number and the minor and major versions are copied unchanged.
    out.writeInt(in.readInt());
    out.writeShort(in.readUnsignedShort());
    out.writeShort(in.readUnsignedShort());
    // The count is one more than the number of pool slots, because slot indexes start at 1.
    int count = in.readUnsignedShort();
    out.writeShort(count);
    boolean changed = false;
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          // readUTF and writeUTF use the same 2-byte-length modified UTF-8 as a Utf8 entry, and
          // writeUTF recomputes the length after replacement.
          String s = in.readUTF(), t = s;
          for (String[] m : MAP) t = t.replace(m[0], m[1]);
          changed |= !t.equals(s);
          out.writeUTF(t);
          break;
        }
        // Constant kinds whose body is exactly 4 bytes are copied as one int.
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
          out.writeInt(in.readInt()); break;
        case 5: case 6:
          // Long and Double constants occupy two pool slots, so the loop index skips the second
          // one.
          out.writeLong(in.readLong()); i++; break;
        // Constant kinds whose body is a single 2-byte index.
        case 7: case 8: case 16: case 19: case 20:
          out.writeShort(in.readUnsignedShort()); break;
        // MethodHandle: a 1-byte kind followed by a 2-byte reference index.
        case 15:
          out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        // An unknown tag leaves the layout unreadable, and the exception ends the whole run.
        default: throw new IOException(f + ": constant pool tag " + tag);
      }
    }
    // Unchanged files are neither written nor counted.
    if (!changed) return false;
    // Pool indexes do not move, so fields, methods and attributes that refer to the pool by index
    // stay valid when copied verbatim.
    in.transferTo(out);
    Files.write(f, bytes.toByteArray());
    return true;
  }
}
