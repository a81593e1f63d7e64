package com.lorleto.antimonitoring;

/**
 * Empty marker class for the Data Binding Library.
 */
public class DataBindingTriggerClass {

}
