/*
 * A SimpleListItem with an Int icon and title that also carries a background color.
 */
package gov.ks.kaohsiungbus.model

import gov.ks.kaohsiungbus.model.pojo.SimpleListItem

class HomeItem(icon: Int, title: Int, val backgroundColor: Int, onClick: (() -> Unit)? = null) :
    SimpleListItem<Int>(icon, title, onClick)
