package com.romanlin.restaurant.view.base

/**
 * Steps that BaseActivity runs in onCreate, in this order, once the binding is set.
 */
interface IActivity {
    fun getLayoutId(): Int

    fun initView()

    fun initData() {}

    fun observeLiveData() {}
}
