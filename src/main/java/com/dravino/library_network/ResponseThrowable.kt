package com.dravino.library_network

import com.dravino.library_network.base.IBaseResponse

/**
 * A failed request: the server's refusal (its message) or a failure on the way (ExceptionHandle's code and text).
 */
class ResponseThrowable : Exception {
    var code: Int
    var errMsg: String

    constructor(error: ExceptionHandle.ERROR, e: Throwable? = null) : super(e) {
        code = error.code
        errMsg = error.err
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(msg, e) {
        this.code = code
        this.errMsg = msg
    }

    constructor(base: IBaseResponse<*>) : super(base.message()) {
        code = ExceptionHandle.ERROR.SERVER_ERROR.code
        errMsg = base.message()
    }
}
