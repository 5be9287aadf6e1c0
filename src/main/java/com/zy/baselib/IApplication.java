/*
 * Two application-level callbacks: onCreate, and onAttach, which receives the Application.
 */
package com.zy.baselib;

import android.app.Application;

public interface IApplication {
    public void onCreate();

    public void onAttach(Application application);
}
