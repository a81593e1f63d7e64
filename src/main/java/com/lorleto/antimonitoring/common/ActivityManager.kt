/*
 * Keeps a stack of open activities so callers can read the top one and finish some or all of them.
 * Activities are only tracked if a caller passes them to addActivity. The stack lives in the
 * companion, so it is shared process-wide no matter how the instance is obtained.
 */
package com.lorleto.antimonitoring.common

import android.app.Activity
import android.os.Process
import com.lorleto.antimonitoring.view.activity.MainActivity
import java.util.Stack
import kotlin.system.exitProcess

class ActivityManager private constructor() {
    companion object {
        /**
         * Built on first access under a lock, so concurrent first calls get the same instance.
         */
        val mInstance: ActivityManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityManager()
        }

        private var activityStack: Stack<Activity> = Stack()

    }


    /**
     * 将Activity添加到栈中
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 获取到当前窗口
     */
    fun currentActivity(): Activity {
        // lastElement throws NoSuchElementException when the stack is empty;
        // getCurrentActivityName has the same precondition.
        return activityStack.lastElement()
    }

    fun getCurrentActivityName(): String {
        return activityStack.lastElement().javaClass.simpleName
    }

    /**
     * 移除栈中指定的Activity并关闭
     */
    fun removeActivity(activity: Activity?) {
        if (activity != null) {
            activityStack.remove(activity)
            activity.finish()
        }
    }

    /**
     * 清空除MainActivity以外所有Activity
     */
    fun removeAllExceptMainActivity() {
        // Activities are finished inside the loop but removed only afterwards, because removing
        // from the stack while iterating it would throw ConcurrentModificationException.
        // MainActivity entries stay both open and in the stack.
        if (activityStack.size > 0) {
            val eles = Stack<Activity>()
            for (activity in activityStack) {
                if (activity !is MainActivity) {
                    eles.add(activity)
                    activity.finish()
                }
            }
            activityStack.removeAll(eles)
        }
    }

    fun removeAllActivity() {
        try {
            if (activityStack.size > 0) {
                val eles = Stack<Activity>()
                for (activity in activityStack) {
                    if (activity != null) {
                        eles.add(activity)
                        activity.finish()
                    }
                }
                activityStack.removeAll(eles)
            }
            // After every tracked activity is finished, the process is ended by both killProcess
            // and exitProcess(0). Any exception in these steps is swallowed silently.
            System.gc()
            Process.killProcess(Process.myPid())
            exitProcess(0)
        } catch (e: Exception) {

        }
    }
}
