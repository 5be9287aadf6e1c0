/*
 * Adds no fields, so only isError, message and code arrive.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;

public class BulkCouponBean extends BaseBean {
}
