package com.kymjs.themvp.model;

/**
 * 无数据的Model，各页面Model的基类
 */
public class EmptyModel implements IModel {
}
