package com.torlavex.gamecourse.ui.main.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * <功能描述 >      极光push
 */
public class PushService extends JCommonService {
}
