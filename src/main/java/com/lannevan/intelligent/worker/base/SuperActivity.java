package com.lannevan.intelligent.worker.base;

/**
 * 普通界面的基类，与 SuperFragmentActivity 共用同一套帮助方法
 */
public abstract class SuperActivity extends SuperFragmentActivity {
}
