/*
 * Shows the elite-agency list. onCreateView inflates the layout, checks that five required views
 * exist and keeps three of them in a BindingHolder. onViewCreated then wires the adapter, the
 * search taps and the row taps, and asks SearchGuildModel for data. Results come back through
 * searchMembersState and either hide the list when empty or replace the adapter's data.
 * onCreateView must have set binding before onViewCreated runs, because the latter dereferences it
 * with !!.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.adapter.SearchGuildAdapter
import com.dorranix.live.library.ui.me.guild.bean.SearchGuildBeanSeed
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel

/**
 * Lists elite agencies. Tapping the search bar or the search text opens SearchGuildFragment, and
 * tapping a row opens GuildAgencyV2Fragment for that row's guild.
 */
class EliteAgencyFragment : BaseFragment2() {
    /**
     * Null until onCreateView finds every required view. It is assigned only on that success path,
     * so onViewCreated's !! reads rely on it.
     */
    var binding: BindingHolder? = null

    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * recreated.
     */
    val guildAdapter: SearchGuildAdapter = SearchGuildAdapter(R.layout.item_search_guild)

    /**
     * Built on first access, which is the observe call in onViewCreated.
     */
    val viewModel by lazy { SearchGuildModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_elite_agency, container, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.edi_search
        val ediSearch = view.findViewById<AppCompatTextView>(R.id.edi_search)
        if (ediSearch != null) {
            missingId = R.id.iv_join_agency
            // This view and tv_elite_guild are only checked for presence and are not kept in the
            // binding.
            if (view.findViewById<AppCompatImageView>(R.id.iv_join_agency) != null) {
                missingId = R.id.rv_guild_list
                val recyclerView = view.findViewById<RecyclerView>(R.id.rv_guild_list)
                if (recyclerView != null) {
                    missingId = R.id.sl_editext
                    val searchLayout = view.findViewById<ShadowLayout>(R.id.sl_editext)
                    if (searchLayout != null) {
                        missingId = R.id.tv_elite_guild
                        if (view.findViewById<AppCompatTextView>(R.id.tv_elite_guild) != null) {
                            // Assumes the layout's root is a NestedScrollView; any other root type
                            // throws ClassCastException here.
                            val root = view as NestedScrollView
                            binding = BindingHolder(9, ediSearch, recyclerView, searchLayout, false)
                            return root
                        }
                    }
                }
            }
        }
        // Because missingId is advanced before each lookup, the message names the first absent
        // view. For example, if rv_guild_list is missing, missingId is rv_guild_list when this
        // throws.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.recyclerView as RecyclerView).adapter = guildAdapter
        (binding!!.recyclerView as RecyclerView).addItemDecoration(SpaceItemDecoration(15f, 15f, 0f, 10f))

        (binding!!.searchLayout as ShadowLayout).setOnClickListener {
            // The search bar and the search text open the same screen.
            startFragment(
                fragment = { SearchGuildFragment() },
                className = SearchGuildFragment::class.java.canonicalName
            )
        }
        (binding!!.ediSearch as AppCompatTextView).setOnClickListener {
            startFragment(
                fragment = { SearchGuildFragment() },
                className = SearchGuildFragment::class.java.canonicalName
            )
        }
        guildAdapter.setOnItemClickListener { _, _, position ->
            val data = guildAdapter.data[position]
            startFragment(
                fragment = {
                    GuildAgencyV2Fragment().also {
                        // GuildAgencyV2Fragment receives the guild id as an int under
                        // "unionUid".
                        it.arguments = Bundle().apply { putInt("unionUid", data!!.id.toInt()) }
                    }
                },
                className = GuildAgencyV2Fragment::class.java.canonicalName
            )
        }

        // The observer is bound to this fragment's view
        // lifecycle.
        viewModel.searchMembersState.observe(viewLifecycleOwner) { list ->
            if ((list as List<*>?).isNullOrEmpty()) {
                (binding?.recyclerView as RecyclerView?)?.showEmpty()
            } else {
                (binding?.recyclerView as RecyclerView?)?.clearStatus()
                // Replaces the whole list rather than appending, so each emission redraws all
                // rows.
                guildAdapter.setNewData(list as MutableList<SearchGuildBeanSeed?>?)
            }
        }

        // Issued after the observer is registered, so the result reaches it.
        viewModel.getEliteAgency()
    }

}

/**
 * These accessors map BindingHolder's generic slots to views in the constructor order used in
 * onCreateView: target is the search text, second the list, third the search layout.
 */
private val BindingHolder.ediSearch get() = target
private val BindingHolder.recyclerView get() = second
private val BindingHolder.searchLayout get() = third

/** An empty result hides the list. */
private fun RecyclerView.showEmpty() = gone()

/** A result shows the list again. */
private fun RecyclerView.clearStatus() = show()
