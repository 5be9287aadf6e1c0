/* Stand-in for EasyNavigationBar's Anim (com.next.easynavigation, JitPack, not served): how a selected tab's icon animates. */
package com.next.easynavigation.constant;

public enum Anim {
    ZoomIn
}
