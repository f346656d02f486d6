/*
 * Contract for recording an analytics event as a category, one of three fixed actions, and a
 * label.
 */
package gov.ks.kaohsiungbus.model.pojo

interface Analytics {
    fun record(category : String, action: Action, label : String)

    /**
     * Each action object carries the lowercase string that record passes on as the event action.
     */
    sealed class Action(val action : String) {
        object Open : Action("open")
        object Click : Action("click")
        object Close : Action("close")
    }
}
