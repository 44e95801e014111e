package vn.com.cyretro.smartroombooking.base.model

import java.io.Serializable

/**
 * Serializable marker base type that response models such as BaseAppResponse extend.
 */
abstract class BaseResponse : Serializable
