/*
 * Declares an empty class with no properties, constructor parameters or behaviour.
 */
package com.callerix.dto

class DataResponse {

}
