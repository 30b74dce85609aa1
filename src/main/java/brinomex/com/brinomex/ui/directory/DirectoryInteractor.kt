/*
 * Builds the directory screen's data. It fetches members from the repository, keeps the members
 * whose chosen field matches a query, and turns the kept list into recycler rows: each run of
 * same-initial last names gets a letter header, and each member row carries the matched text with
 * the query highlighted. The filter and highlight steps use the same matching rule for each field,
 * so the highlighted text comes from a field the filter already accepted.
 */
package brinomex.com.brinomex.ui.directory

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.network.repos.MemberRepository
import brinomex.com.brinomex.ui.common.MediumHeaderListItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.qualifiers.ActivityContext
import io.reactivex.Observable
import javax.inject.Inject

class DirectoryInteractor @Inject constructor(
    private val memberRepository: MemberRepository,
    @ActivityContext private val context: Context
) : DirectoryContract.Interactor {

    /**
     * Hands back the repository stream unchanged; the other methods work on whatever list it
     * emits.
     */
    override fun getDirectory(): Observable<List<UserModel>> {
        return memberRepository.getAllSearchedClubMembers()
    }

    override fun searchDirectory(
        users: List<UserModel>,
        query: String,
        filter: DirectoryFilter
    ): Observable<List<UserModel>> {
        // Filters synchronously and wraps the result, so the Observable emits one list and
        // completes.
        return Observable.just(filterUsers(users, query, filter))
    }

    override fun addListHeaders(
        list: List<UserModel>,
        query: String,
        filter: DirectoryFilter
    ): Observable<List<BaseRecyclerItem>> {
        // Rows alternate between MediumHeaderListItem letters and DirectoryListItem members, in
        // sorted order.
        val listWithHeaders = ArrayList<BaseRecyclerItem>()
        var letterIndex = ""
        // Sorting by the capitalized last name makes case differ only after the first character,
        // so "adams", "Baker", "bell" become A, adams, B, Baker, bell. This relies on every last
        // name having at least one character, since index 0 is read.
        list.sortedBy { it.lastName.capitalize() }.forEach {
            val firstLetter = it.lastName[0].toString().capitalize()
            // A header is added only when the initial changes, so each letter appears once as long
            // as the list is sorted by that same initial.
            if (firstLetter != letterIndex) {
                letterIndex = firstLetter
                listWithHeaders.add(MediumHeaderListItem(letterIndex))
            }
            listWithHeaders.add(DirectoryListItem(it, createSearchSubstring(it, query, filter)))
        }
        return Observable.just(listWithHeaders)
    }

    /**
     * Field filters match the query anywhere in the field, ignoring case. The name filter matches
     * only at the start of the first or last name.
     */
    private fun filterUsers(users: List<UserModel>, query: String, filter: DirectoryFilter) =
        when (filter) {
            DirectoryFilter.ALMA_MATER -> users.filter {
                it.profile.almaMater.contains(query, ignoreCase = true)
            }
            // A member passes if any address with the given type has a cityState containing the
            // query. Members without such an address are dropped.
            DirectoryFilter.BUSINESS_ADDRESS -> users.filter { user ->
                user.address.any { address ->
                    address.addressType == "Business"
                            && address.cityState.contains(query, ignoreCase = true)
                }
            }
            DirectoryFilter.HOME_ADDRESS -> users.filter { user ->
                user.address.any { address ->
                    address.addressType == "Home"
                            && address.cityState.contains(query, ignoreCase = true)
                }
            }
            DirectoryFilter.COMPANY_NAME -> users.filter {
                it.profile.companyName.contains(query, ignoreCase = true)
            }
            DirectoryFilter.JOB_TITLE -> users.filter {
                it.profile.jobTitle.contains(query, ignoreCase = true)
            }
            DirectoryFilter.INDUSTRY -> users.filter {
                it.profile.industry.contains(query, ignoreCase = true)
            }
            DirectoryFilter.PROFESSION -> users.filter {
                it.profile.profession.contains(query, ignoreCase = true)
            }
            // Any other filter matches on the start of the first or last name
            else -> users.filter {
                it.firstName.startsWith(query, ignoreCase = true)
                        || it.lastName.startsWith(query, ignoreCase = true)
            }
        }

    /**
     * Gives the member's highlighted matched text for the active filter. An empty result makes the
     * row hide its subtitle, which is the case for name search.
     */
    private fun createSearchSubstring(
        user: UserModel,
        query: String,
        filter: DirectoryFilter
    ): CharSequence {
        return when (filter) {
            DirectoryFilter.ALMA_MATER -> createSpan(user.profile.almaMater, query)
            // Takes the first address that passes the same test as filterUsers, so the highlight
            // shows the address that caused the match.
            DirectoryFilter.BUSINESS_ADDRESS -> user.address.firstOrNull {
                    it.addressType == "Business" && it.cityState.contains(query, ignoreCase = true)
                }?.let {
                    createSpan(it.cityState, query)
                } ?: ""
            DirectoryFilter.HOME_ADDRESS -> user.address.firstOrNull {
                    it.addressType == "Home" && it.cityState.contains(query, ignoreCase = true)
                }?.let {
                    createSpan(it.cityState, query)
                } ?: ""
            DirectoryFilter.COMPANY_NAME -> createSpan(user.profile.companyName, query)
            DirectoryFilter.JOB_TITLE -> createSpan(user.profile.jobTitle, query)
            DirectoryFilter.INDUSTRY -> createSpan(user.profile.industry, query)
            DirectoryFilter.PROFESSION -> createSpan(user.profile.profession, query)
            else -> ""
        }
    }

    /**
     * Highlights only the first case-insensitive occurrence. For info "Chicago, IL" and query
     * "cag", start is 2 and end is 5. An empty query gives a zero-length span at 0. The text must
     * contain the query for start to be valid.
     */
    private fun createSpan(info: String, query: String): SpannableStringBuilder {
        val start = info.indexOf(query, ignoreCase = true)
        val end = start.plus(query.length)
        return SpannableStringBuilder.valueOf(info).apply {
            // A flags value of 0 sets no inclusive or exclusive span behaviour.
            setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, android.R.color.primary_text_light)
                ), start, end, 0
            )
        }
    }
}
