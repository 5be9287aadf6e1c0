package com.kymjs.themvp.model;

/**
 * Model层
 */
public interface IModel {
}
