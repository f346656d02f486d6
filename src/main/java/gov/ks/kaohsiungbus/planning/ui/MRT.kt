package gov.ks.kaohsiungbus.planning.ui

import gov.ks.kaohsiungbus.planning.R

/**
 * MRT
 *
 * @property name 高雄捷運路線標準名稱
 * @property title 路線顯示標題
 * @property dep 選路線後，起點預設站點
 * @property dest 選路線後，終點預設站點
 */
sealed class MRT(val name: String, val title: Int, val dep: Int, val dest: Int) {

    companion object {
        // Lines keyed by name, collected from the sealed subclasses' object instances
        @JvmStatic
        private val map by lazy { MRT::class.sealedSubclasses.mapNotNull { it.objectInstance }.associateBy { it.name } }

        @JvmStatic
        fun valueOf(name: String) = map[name]
    }

    /** 紅線 */
    object RED : MRT("紅線", R.string.red_line, R.string.gangshan_south, R.string.siaogang)

    /** 橘線 */
    object ORANGE : MRT("橘線", R.string.orange_line, R.string.sizihwan, R.string.daliao)

    /** 輕軌 */
    object LRT : MRT("輕軌", R.string.lrt, R.string.lizihnei, R.string.hamasen)
}
