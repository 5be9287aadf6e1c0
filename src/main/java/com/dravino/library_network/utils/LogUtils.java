package com.dravino.library_network.utils;

/**
 * The CRM modules' name for the app's log helper (customLog).
 */
public class LogUtils extends com.dravino.johomeweitao.utils.LogUtils {
}
