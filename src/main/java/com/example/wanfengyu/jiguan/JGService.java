/*
 * Empty subclass of the JPush SDK's JCommonService; all behavior comes from the base class.
 */
package com.example.wanfengyu.jiguan;

import cn.jpush.android.service.JCommonService;

public class JGService extends JCommonService {

}
