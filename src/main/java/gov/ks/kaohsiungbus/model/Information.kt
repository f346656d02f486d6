/*
 * A SimpleListItem with an Int icon and title and an optional click action.
 */
package gov.ks.kaohsiungbus.model

import gov.ks.kaohsiungbus.model.pojo.SimpleListItem

class Information(icon: Int, title: Int, onClick: (() -> Unit)? = null) :
    SimpleListItem<Int>(icon, title, onClick)
