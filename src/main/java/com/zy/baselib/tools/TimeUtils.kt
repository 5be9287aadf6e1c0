/*
 * Formats a millisecond duration as Chinese day, hour, minute and second units, leaving out every
 * unit whose count is zero.
 */
package com.zy.baselib.tools

class TimeUtils {
    companion object {

        //返回时长：xx天xx小时xx分xx秒 ，单位不足的，不显示
        @JvmStatic
        fun formatTime(msec: Long): String {
            var sec: Long = 1000
            var min = sec * 60
            var hour = min * 60
            var day = hour * 24

            //获取整数相除结果，如：7/2=3
            var days = msec / day
            //获取取模结果，如：7%2=1
            var belowDay = msec - days * day
            // belowDay and belowHour are the remainders within one day and one hour; 90061000 ms
            // gives 1 day, then 1 hour, 1 minute and 1 second, so 1天1小时1分1秒. Milliseconds under a
            // second are dropped, so inputs below 1000, or negative ones, return an empty string.
            var belowHour = belowDay - (belowDay / hour) * hour
            var belowMinute = belowHour - (belowHour / min) * min

            var result = ""
            //拼接天
            if (days > 0) {
                result += days.toString() + "天"
            }
            //拼接小时
            if (belowDay / hour > 0) {
                result += (belowDay / hour).toString() + "小时"
            }
            //拼接分文
            if (belowHour / min > 0) {
                result += (belowHour / min).toString() + "分"
            }
            //拼接秒
            if (belowMinute / sec > 0) {
                result += (belowMinute / sec).toString() + "秒"
            }

            return result
        }

        private fun getMin(time: Long): String{
            return if (time < 0) "0$time" else time.toString()
        }
    }
}
