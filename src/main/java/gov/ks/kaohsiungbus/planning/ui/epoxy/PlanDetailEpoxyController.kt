/*
 * Turns a trip plan's step list into Epoxy rows: a departure endpoint, one model per step chosen
 * by travel mode, then an arrival endpoint. Each bike, bus or subway step is first given a color
 * from a cycling palette. Every step model gets its neighbouring steps so it can draw connectors
 * and reuse the preceding step's color. Bus rows forward taps to the click callback supplied at
 * construction.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy

import android.content.Context

import com.airbnb.epoxy.TypedEpoxyController
import com.norbeno.base.Direction

import gov.ks.kaohsiungbus.model.remote.retrofit.Step
import gov.ks.kaohsiungbus.model.remote.retrofit.TBKCPlan
import gov.ks.kaohsiungbus.planning.R

class PlanDetailEpoxyController(
        private val context: Context,
        private val plan: TBKCPlan,
        private val click: ((Int, Direction) -> Unit)? = null
) : TypedEpoxyController<List<Step>>() {

    /**
     * Endpoint times come from plan while rows come from data. A new StepColor is made on every
     * build, so the palette restarts at its first entry and a rebuild assigns the same colors
     * again.
     */
    override fun buildModels(data: List<Step>) {
        val stepColor = StepColor(context)

        plan.let {
            val departureTime = it.departureTime
            val arrivalTime = it.arrivalTime

            planEndpoint {
                id(it.departureTime)
                time(departureTime)
                // nextStep(0) hands the endpoint the step at index 1, or null when data has fewer
                // than two steps.
                nextStep(data.nextStep(0))
            }
            data.forEachIndexed { index, step ->
                when (step.travelMode) {
                    Step.TravelMode.WALKING -> planDetailWalk {
                        previousStep(data.previousStep(index))
                        nextStep(data.nextStep(index))
                        // Row ids are msg values, so rows stay distinct only if msg differs
                        // between steps.
                        id(step.msg)
                        step(step)
                    }
                    Step.TravelMode.BIKE -> {
                        // Mutates the shared Step before its model is built, so later models read
                        // this color through previousStep.
                        step.color = stepColor.get()
                        planDetailBike {
                            previousStep(data.previousStep(index))
                            nextStep(data.nextStep(index))
                            id(step.msg)
                            step(step)
                        }
                    }
                    Step.TravelMode.BUS -> {
                        step.color = stepColor.get()
                        planDetailBus {
                            previousStep(data.previousStep(index))
                            nextStep(data.nextStep(index))
                            id(step.msg)
                            step(step)
                            click(click)
                        }
                    }
                    Step.TravelMode.SUBWAY -> {
                        step.color = stepColor.get()
                        planDetailSubway {
                            previousStep(data.previousStep(index))
                            nextStep(data.nextStep(index))
                            id(step.msg)
                            step(step)
                        }
                    }
                }
            }
            // The arrival endpoint gets no neighbouring step.
            planEndpoint {
                id(it.arrivalTime)
                time(arrivalTime)
            }
        }
    }

    // Step before index, or null when there is none
    fun List<Step>.previousStep(index: Int): Step? {
        // Out-of-range indexes give null: previousStep(0) reads index -1, and nextStep(size - 1) reads
        // past the end.
        return try {
            this[index - 1]
        } catch (e: Exception) {
            null
        }
    }

    // Step after index, or null when there is none
    fun List<Step>.nextStep(index: Int): Step? {
        return try {
            this[index + 1]
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Hands out palette colors in order, wrapping around: with a three-color array, successive get
     * calls return entries 0, 1, 2, 0. Walking steps never call get, so they do not advance the
     * cycle.
     */
    class StepColor(val context: Context) {
        companion object PlanColor {
            @Volatile
            private var array: IntArray? = null

            /**
             * Double-checked locking on the volatile array loads the resource once per process,
             * and contexts passed after that are ignored.
             */
            fun Initialize(context: Context) {
                if (array == null) {
                    synchronized(this) {
                        if (array == null) {
                            array = context.resources.getIntArray(R.array.arr_plan_color)
                        }
                    }
                }
            }
        }

        init {
            PlanColor.Initialize(context)
        }

        private var index = 0
        fun get(): Int? {
            // An empty color array makes the modulo divide by zero and throw ArithmeticException.
            return PlanColor.array?.run { this[index++ % this.size] }
                    ?: throw IllegalStateException("Must Initialize ${javaClass.name} before using getInstance()")
        }
    }
}
