/*
 * Holds no data and has only a no-argument constructor, so only its type matters.
 */
package com.dravino.johomeweitao.viewbinder;

public class LoadingBean {

    public LoadingBean() {
    }

}
