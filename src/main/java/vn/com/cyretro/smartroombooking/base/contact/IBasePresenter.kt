/*
 * Marker type for presenters; it declares no members.
 */
package vn.com.cyretro.smartroombooking.base.contact

interface IBasePresenter
