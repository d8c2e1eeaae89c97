/*
 * The four values cover every on/off combination of the two buttons.
 */
package com.velvania.shopper.model.enum_

/** Which of the bottom action buttons (page up, the configured action) the screens show. */
enum class BottomActionButtonType {
    pageUpAndActionActive, pageUpOnly, actionOnly, hide
}
