/*
 * Pairs a Status with optional data, message and Bundle; the companion factories fill these for
 * each status.
 */
package com.callerix.dto

import android.os.Bundle

data class ResourceHandle<out T>(val status:Status,val data: T?,val message: String?,val external:Bundle?){

     companion object{
         @JvmStatic
         fun <T>success(data: T,external: Bundle? = null): ResourceHandle<T> = ResourceHandle(Status.SUCCESS,data,null,external)

         /**
          * error is the only factory that sets message, and its data may be null.
          */
         @JvmStatic
         fun <T>error(msg:String,data: T? = null,external: Bundle? = null): ResourceHandle<T> = ResourceHandle(Status.ERROR,data,msg,external)

        @JvmStatic
        fun <T>loading(data: T,external: Bundle? = null): ResourceHandle<T> = ResourceHandle(Status.LOADING,data,null,external)
    }
}
