package com.zy.baselib.tools

class TimeUtils {
    companion object {

        //返回时长：xx天xx小时xx分xx秒 ，单位不足的，不显示
        @JvmStatic
        fun formatTime(msec: Long): String {
            // Units in milliseconds: 1000, 60000, 3600000, 86400000.
            var sec: Long = 1000
            var min = sec * 60
            var hour = min * 60
            var day = hour * 24

            //获取整数相除结果，如：7/2=3
            var day_000 = msec / day
            //获取取模结果，如：7%2=1
            var hour_000 = msec - day_000 * day
            // Each step keeps the remainder below the larger unit, e.g. 90061000 ms gives
            // 1天1小时1分1秒.
            var min_000 = hour_000 - (hour_000 / hour) * hour
            var sec_000 = min_000 - (min_000 / min) * min

            // Zero units are skipped, so under one second, zero or negative input gives "".
            // Leftover milliseconds are dropped.
            var result = ""
            //拼接天
            if (day_000 > 0) {
                result += day_000.toString() + "天"
            }
            //拼接小时
            if (hour_000 / hour > 0) {
                result += (hour_000 / hour).toString() + "小时"
            }
            //拼接分文
            if (min_000 / min > 0) {
                result += (min_000 / min).toString() + "分"
            }
            //拼接秒
            if (sec_000 / sec > 0) {
                result += (sec_000 / sec).toString() + "秒"
            }

            return result
        }

        private fun getMin(time: Long): String{
            return if (time < 0) "0$time" else time.toString()
        }
    }
}
