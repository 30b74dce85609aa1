/*
 * Names the fields a directory search can target; each constant holds the string resource id shown
 * as its title.
 */
package brinomex.com.brinomex.ui.directory

import brinomex.com.brinomex.R

enum class DirectoryFilter(val title: Int) {
    NAME(R.string.M1),
    ALMA_MATER(R.string.F1),
    BUSINESS_ADDRESS(R.string.G1),
    HOME_ADDRESS(R.string.J1),
    COMPANY_NAME(R.string.I1),
    JOB_TITLE(R.string.L1),
    INDUSTRY(R.string.K1),
    PROFESSION(R.string.N1)
}
