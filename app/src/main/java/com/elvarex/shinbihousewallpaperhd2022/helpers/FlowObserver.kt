/*
 * Ties collection of a Flow to a LifecycleOwner. The observer registered in init launches
 * collection in lifecycleScope on each ON_START and cancels it on ON_STOP, so collecting happens
 * only between start and stop. Constructing an instance is enough to activate it, and
 * observeInLifecycle builds one with an empty collector, which runs the flow's upstream operators
 * and discards the values.
 */
package com.elvarex.shinbihousewallpaperhd2022.helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// 资源观察者
class FlowObserver<T>(
    lifecycleOwner: LifecycleOwner, // 控制流生命周期的对象
    private val flow: Flow<T>,               // 要观察的 Flow
    private val collector: suspend (T) -> Unit // 处理 Flow 数据的回调函数
) {

    private var job: Job? = null // 保存当前协程作业

    init {
        // 添加生命周期观察者，判断当前的生命周期并根据情况管理资源
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // Every start launches a new collection, so a cold flow runs again from its
                    // beginning after each stop and start.
                    Lifecycle.Event.ON_START -> {
                        // 生命周期在 ON_START 时，启动 Flow 数据收集
                        job = source.lifecycleScope.launch {
                            flow.collect(collector)
                        }
                    }
                    Lifecycle.Event.ON_STOP -> {
                        // 生命周期在 ON_STOP 时，停止 Flow 数据收集
                        job?.cancel()
                        // Clearing the job lets the next ON_START replace it without an earlier
                        // job being cancelled twice.
                        job = null
                    }
                    else -> {
                        // 其他生命周期事件不做处理
                    }
                }
            }
        })
    }
}

fun <T> Flow<T>.observeInLifecycle(lifecycleOwner: LifecycleOwner) = FlowObserver(lifecycleOwner, this) {}
