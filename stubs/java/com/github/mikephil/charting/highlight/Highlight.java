/*
 * Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, served only by JitPack): the members the CRM
 * dashboards and the main app's detail screens call.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
