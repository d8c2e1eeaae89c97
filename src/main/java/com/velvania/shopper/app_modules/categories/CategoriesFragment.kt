/*
 * Browses a category tree one level at a time, with the id "0" as the root. Setting
 * selectedCategoryId on the view model drives the screen: its observer either shows a cached child
 * list or starts a fetch, and a fetched list is stored under its id so the categoryMapLive
 * observer can show it once the selection is in the map. A markers map from id to title and parent
 * id is filled as the user goes down the tree. That map backs the title, the header back button,
 * the system back callback and the breadcrumb path. A tapped category goes down a level, opens a
 * product gallery or opens a web page, depending on its type fields.
 */
package com.velvania.shopper.app_modules.categories

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvania.kirtasiyedunyasi.R
import com.velvania.shopper.AppCache
import com.velvania.shopper.AppChecker
import com.velvania.shopper.AppChecker.AppName
import com.velvania.shopper.AppSettings
import com.velvania.shopper.analytics.AnalyticsSession
import com.velvania.shopper.analytics.tracking.CategoryAnalytics
import com.velvania.shopper.app_modules.content.ContentHtmlWebActivity
import com.velvania.shopper.app_modules.product_gallery.ProductGalleryFragment
import com.velvania.shopper.app_modules.product_search.ProductSearchFragment
import com.velvania.shopper.custom_views.RetryDialog
import com.velvania.shopper.databinding.FragmentCategoriesBinding
import com.velvania.shopper.events.EventBus
import com.velvania.shopper.events.MenuItemEvent
import com.velvania.shopper.events.NavigationEvent
import com.velvania.shopper.model.ResponseStates
import com.velvania.shopper.model.data.CategoryMarkerModel
import com.velvania.shopper.model.data.CategoryModel
import com.velvania.shopper.model.response.CategoriesResponse
import com.velvania.shopper.ui.base.BaseFragment
import com.velvania.shopper.ui.web.WebScreen
import com.velvania.shopper.util.ColorsAndBackgrounds
import com.velvania.shopper.util.Logger
import com.velvania.shopper.util.Tool
import com.velvania.shopper.util.Toolkt
import com.velvania.shopper.util.addFragment
import com.velvania.shopper.util.isNetworkAvailable
import com.velvania.shopper.util.isPdf
import com.velvania.shopper.util.urlWithUserLoginSafety

/**
 * The adapter is created with the fragment instance, so it survives a re-created view, while
 * binding and viewModel are assigned again in each onCreateView.
 */
class CategoriesFragment : BaseFragment() {

	private val tag = CategoriesFragment::class.java.simpleName
	private val adapter: CategoriesAdapter
	/**
	 * Enabled only while a category other than the root is selected; onCategoryIdChanged keeps
	 * this in step.
	 */
	private var backCallback: OnBackPressedCallback? = null
	lateinit var binding: FragmentCategoriesBinding
	lateinit var viewModel: CategoriesViewModel

	init {
		adapter = CategoriesAdapter(ArrayList())
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Back from a subcategory moves the selection to its parent, or to the root when no marker
		// exists. At the root the callback disables itself before forwarding to the activity, so
		// the forwarded press does not come straight back here.
		backCallback = object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				if (viewModel.selectedCategoryId.value != "0") {
					viewModel.selectedCategoryId.value = viewModel.markers[viewModel.selectedCategoryId.value ?: "0"]?.parentID ?: "0"
				} else {
					isEnabled = false
					requireActivity().onBackPressed()
				}
			}
		}
		// Registered with the fragment as lifecycle owner, so the dispatcher drops it when the
		// fragment is destroyed.
		backCallback?.let { requireActivity().onBackPressedDispatcher.addCallback(this, it) }
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		super.onCreateView(inflater, container, savedInstanceState)
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_categories, container, false)
		// Must be set before observeViewModel and setupListeners, which read it. Because it is
		// scoped to the fragment, the selection and the caches outlive a re-created view.
		viewModel = ViewModelProviders.of(this).get(CategoriesViewModel::class.java)
		setupViews()
		observeViewModel()
		setupListeners()
		return wrapView(binding.root)
	}

	// ==================== Setup ====================
	private fun setupViews() {
		binding.headerLayout.setBackgroundColor(ColorsAndBackgrounds.actionBarColor)
		binding.categoriesRecycler.setBackgroundColor(ColorsAndBackgrounds.categoryScreenBackgroundColor)
		binding.categoriesRecycler.layoutManager = LinearLayoutManager(context)
		binding.categoriesRecycler.adapter = adapter
		binding.categoriesRecycler.setHasFixedSize(true)

		if (AppSettings.firstActionHidden) binding.searchBar.searchTitle.visibility = View.GONE
		// The shortcut is hidden when the setting asks for it, or on a device where Tool.isHMS is
		// true and Play Services report SERVICE_INVALID; && binds before ||.
		if (AppSettings.secondActionHidden || Tool.isHMS(context) && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SERVICE_INVALID) {
			binding.searchBar.searchShortcut.visibility = View.GONE
		}
	}

	private fun observeViewModel() {
		// Observers are tied to the view lifecycle, so they stop with the view and are added again
		// on each onCreateView.
		viewModel.selectedCategoryId.observe(viewLifecycleOwner) { categoryId -> onCategoryIdChanged(categoryId) }
		viewModel.categoriesResponse.observe(viewLifecycleOwner) { resp -> onCategoriesLoaded(resp) }
		// Shows the selection once its list is in the map. Lists for other ids, such as a late
		// response for a category the user has already left, are stored but not shown.
		viewModel.categoryMapLive.observe(viewLifecycleOwner) { map ->
			val selectedId = viewModel.selectedCategoryId.value
			if (map != null && selectedId != null && map.containsKey(selectedId)) {
				showCategory(selectedId)
			}
		}
	}

	private fun setupListeners() {
		adapter.setOnItemClickListener { itemAdapter, view, position -> onCategorySelected(itemAdapter, view, position) }
		binding.backButton.setOnClickListener { onBackClick(it) }
		binding.searchBar.searchInput.setOnClickListener { onSearchClick(it) }
		binding.searchBar.searchShortcut.setOnClickListener { onSearchShortcutClick(it) }
		binding.searchBar.searchTitle.setOnClickListener { onTitleClick(it) }
	}

	// ==================== Data Loading ====================

	private fun onCategoryIdChanged(categoryId: String?) {
		// The root has no parent, so there back must go to the activity instead.
		backCallback?.isEnabled = categoryId != "0"
		// The root marker is put again on every return to the root, so its title always uses the
		// localized string.
		if (categoryId == "0") putCategoryMarker("0", CategoryMarkerModel(getString(R.string.categories), "0"))

		val categoryMap = viewModel.categoryMapLive.value
		// A cached list is shown without a network call. Otherwise the spinner stays until
		// onCategoriesLoaded hides it, and a null id is fetched as the root.
		if (categoryMap != null && categoryId != null && categoryMap.containsKey(categoryId)) {
			showCategory(categoryId)
		} else {
			showLoading()
			viewModel.fetchCategories(categoryId ?: "0")
		}
	}

	private fun onCategoriesLoaded(response: CategoriesResponse?) {
		hideLoading()
		if (response?.responseState == ResponseStates.success) {
			// Results are stored under the id they were fetched for, whichever is selected when the
			// response arrives. A null data list is stored as empty.
			viewModel.putCategories(response?.categoryId ?: "", response?.data ?: ArrayList())
		} else {
			showRetryDialog()
		}
	}

	private fun showCategory(categoryId: String) {
		// A missing list shows as empty and a missing marker gives an empty title.
		val categories = viewModel.categoriesMap[categoryId] ?: ArrayList()
		val title = viewModel.markers[categoryId]?.title ?: ""

		// Sadece alt kategori varsa geri oku göster
		binding.backArrow.visibility = if (categoryId == "0") View.GONE else View.VISIBLE
		binding.titleText.text = title

		adapter.replaceData(categories)

		// İlk kategori yüklendiğinde loading'i kapat ve analytics event'ini gönder
		if (isLoading()) {
			// Clearing the flag keeps the two events below from firing again until loading is set
			// once more.
			setLoading(false)
			context?.let {
				FirebaseAnalytics.getInstance(it).logEvent("kategoriler_hazir", null)
				CategoryAnalytics.trackCategoriesReady()
			}
		}
	}

	/**
	 * With type null, a leaf opens a gallery for its id using the shared currentType, and a parent
	 * goes down a level. With type set and type_arr an empty list, "content" (and "brands" in one
	 * named app) open a URL, and other types are handled by name. With type set and type_arr null
	 * or non-empty, a gallery filtered by type_arr opens.
	 */
	private fun onCategorySelected(itemAdapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
		val item = itemAdapter.getItem(position) as CategoryModel
		CategoryAnalytics.trackCategory(item.name ?: "")
		if (item.is_leaf) CategoryAnalytics.trackLeafCategory(item.id ?: "", item.name ?: "")
		else CategoryAnalytics.trackParentCategory(item.id ?: "", item.name ?: "")

		if (item.type != null) {
			if (item.type_arr != null && item.type_arr!!.isEmpty()) {
				// In BkmKitap, brands are opened by URL the same way as content
				if (item.type != "content" && !(item.type == "brands" && AppChecker.isCurrentApp(AppName.BkmKitap))) {
					// "brands" saves its children to AppCache and opens its URL in WebScreen,
					// prefixing app_host when missing. "blog_category" does nothing outside the
					// two named apps, and any other type becomes currentType for later galleries.
					if (item.type == "brands") {
						currentType = ""
						viewModel.childCategories.clear()
						viewModel.childCategories.addAll(item.children ?: ArrayList())
						AppCache.saveCategories(viewModel.childCategories)
						openWebUrl(item.url?.let { if (it.contains(getString(R.string.app_host))) it else getString(R.string.app_host) + it } ?: "")
					} else if (item.type == "content_html") {
						currentType = ""
						Logger.d(tag, "içerik açılıyor")
						startActivity(Intent(activity, ContentHtmlWebActivity::class.java).apply { putExtra("content_id", item.id) })
					} else if (item.type == "blog_category") {
						if (AppChecker.isCurrentApp(AppName.FermenteMutfagim) || AppChecker.isCurrentApp(AppName.SupportDemo)) openWebUrl(item.url ?: "")
					} else {
						currentType = item.type ?: ""
						// The path comes from the current selection, so it ends at the clicked
						// leaf's parent, not at the leaf itself.
						if (item.is_leaf) EventBus.post(NavigationEvent(ProductGalleryFragment.newInstance(currentType, item.id, item.name, buildCategoryPath(), AnalyticsSession.currentSession(), null)))
						else {
							viewModel.selectedCategoryId.value = item.id
							// The marker lets the title, back navigation and buildCategoryPath
							// find this category's parent.
							putCategoryMarker(item.id ?: "", CategoryMarkerModel(item.name ?: "", item.parent_id ?: "0"))
						}
					}
				} else {
					try {
						// The prefix is written back into item.url, so it stays on the list entry
						// for later taps.
						if (item.url != null && item.type == "brands" && !item.url!!.contains(resources.getString(R.string.app_host))) item.url = resources.getString(R.string.app_host) + item.url
						currentType = ""
						var url = item.url ?: ""
						if (url.startsWith("http") || url.contains("www.")) {
							url += if (url.contains("?")) "&MobileNotifyClose" else "?MobileNotifyClose"
							url += if (url.contains("?")) "&language=" + AppCache.language else "?language=" + AppCache.language
						}
						if (url.contains(getString(R.string.app_host).replace("www.", ""))) {
							if (isPdf(url)) context?.let { Toolkt.openPdf(url, it) }
							else EventBus.post(NavigationEvent(WebScreen.newInstance(url)))
						} else {
							val builder = CustomTabsIntent.Builder()
							builder.setToolbarColor(ColorsAndBackgrounds.appMainColor)
							builder.setShowTitle(true)
							val customTabsIntent = builder.build()
							customTabsIntent.launchUrl(requireContext(), Uri.parse(urlWithUserLoginSafety(url)))
						}
					} catch (e: Exception) {
						// Any exception is only logged, and the tap then has no effect.
						Logger.d(tag, e.message)
					}
				}
			} else {
				// Entries missing type or type_id are skipped, and a repeated type keeps its last
				// type_id. The gallery gets no category id or type, only this map.
				val filterMap = HashMap<String, String>()
				item.type_arr?.forEach {
					if (it.type != null && it.type_id != null) {
						filterMap[it.type!!] = it.type_id!!
					}
				}
				EventBus.post(NavigationEvent(ProductGalleryFragment.newInstance(null, null, item.name, buildCategoryPath(), AnalyticsSession.currentSession(), filterMap)))
			}
		} else if (item.is_leaf) {
			// currentType lives in the companion object, so it carries over from the last typed
			// category, even across fragment instances.
			EventBus.post(NavigationEvent(ProductGalleryFragment.newInstance(currentType, item.id, item.name, buildCategoryPath(), AnalyticsSession.currentSession(), null)))
		} else {
			viewModel.selectedCategoryId.value = item.id
			putCategoryMarker(item.id ?: "", CategoryMarkerModel(item.name ?: "", item.parent_id ?: "0"))
		}
	}

	private fun buildCategoryPath(): String {
		// Walks parent links from the selection up to the root. For example, markers
		// "12"→("Pens","5") and "5"→("Office","0") with "12" selected give ["Pens","Office"],
		// which is reversed and joined as "Office/Pens". A missing marker adds an empty segment
		// and ends the walk, and a title of "Stop" becomes an empty segment.
		var categoryId = viewModel.selectedCategoryId.value ?: "0"
		val categoryPathList = ArrayList<String>()
		while (categoryId != "0") {
			categoryPathList.add(viewModel.markers[categoryId]?.title ?: "")
			categoryId = viewModel.markers[categoryId]?.parentID ?: "0"
		}
		categoryPathList.reverse()
		val categoryPath = categoryPathList.joinToString(separator = "/") { if (it != "Stop") it else "" }
		Logger.d(tag, "Categori Hiyerarşisi = $categoryPath")
		return categoryPath
	}

	private fun onBackClick(v: View) {
		// At the root the header back button does nothing, unlike system back, which leaves the
		// screen.
		val parentId = if (viewModel.selectedCategoryId.value != "0") viewModel.markers[viewModel.selectedCategoryId.value ?: "0"]?.parentID ?: "0" else return
		viewModel.selectedCategoryId.value = parentId
	}

	private fun onSearchClick(v: View) {
		activity?.supportFragmentManager?.let { it.addFragment(ProductSearchFragment.newInstance(), "SearchProductFragment") }
	}

	private fun onSearchShortcutClick(v: View) {
		// The shortcut and the title both reuse the search box click, so all three open the same
		// search fragment.
		binding.searchBar.searchInput.performClick()
	}

	private fun onTitleClick(v: View) {
		binding.searchBar.searchInput.performClick()
	}

	// ==================== Helper Methods ====================

	private fun putCategoryMarker(categoryId: String, marker: CategoryMarkerModel) {
		// An existing marker for the same id is overwritten.
		viewModel.markers[categoryId] = marker
	}

	private fun openWebUrl(url: String) {
		EventBus.post(NavigationEvent(WebScreen.newInstance(url)))
	}

	// ==================== Retry Dialog ====================

	private fun showRetryDialog() {
		// Returns early when the fragment is not attached, because getString below needs a
		// context.
		if (!isAttached()) return

		val dialog = RetryDialog(context).apply {
			// A load-failure text is used when the network is up, and a check-connection text when
			// it is down.
			val message = if (isNetworkAvailable()) getString(R.string.categories_load_failed_try_again) else getString(R.string.check_connection_try_again)
			setPositiveText(getString(R.string.try_again))
			setNegativeText(getString(R.string.cancel))
			setPositiveAction { onRetryConfirmed(this) }
			setNegativeAction { onRetryCancelled(this) }
			setTitle(getString(R.string.unsuccessful))
			setMessage(message)
			// The dialog cannot be cancelled, so the user must choose retry or cancel.
			setCancelable(false)
		}
		dialog.show()
	}

	private fun onRetryConfirmed(dialog: RetryDialog) {
		dialog.dismiss()
		// Retries the current selection; a null selection is fetched as an empty id, not "0".
		viewModel.fetchCategories(viewModel.selectedCategoryId.value ?: "")
		showLoading()
	}

	private fun onRetryCancelled(dialog: RetryDialog) {
		// Cancel moves back to the parent before posting the home menu event.
		viewModel.selectedCategoryId.value = viewModel.markers[viewModel.selectedCategoryId.value ?: "0"]?.parentID ?: "0"
		dialog.dismiss()
		EventBus.post(MenuItemEvent(R.id.home))
	}

	companion object {
		/**
		 * Shared by all instances of the fragment for the life of the process.
		 */
		private var currentType = ""

		fun create(): CategoriesFragment {
			return CategoriesFragment()
		}
	}
}
