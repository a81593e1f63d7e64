package com.lorleto.antimonitoring.model.entity

/**
 * Posted on EventBus when a rewarded video closes; from is the entry that asked for it.
 */
data class AdFromEntity(val from: String)
