package com.pritaren.richeditor

/**
 * 类型定义接口
 */
interface RichElement
