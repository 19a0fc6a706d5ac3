/*
 * Shows a list of menu choices as a full-screen, frameless dialog over a transparent backdrop,
 * with the choices stacked in a vertical RecyclerView. setupRecyclerView turns menuList into rows,
 * each with a view type taken from an ItemPopupMenuType ordinal. The type depends on position, so
 * the first and last rows get their own holders, and a cancel row is always added at the end. For
 * each row the adapter calls setupViewHolder, which fills in the title and colour and wires a
 * click that closes the dialog before running the item's listener. Tapping the backdrop or outside
 * the dialog also closes it.
 */
package lorleno.ui_components.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorleno.ui_components.R
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.databinding.DialogPopupMenuBinding
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.ui_components.model.ItemPopupMenuType
import lorleno.ui_components.model.ItemPopupMenuViewItem
import lorleno.ui_components.viewHolder.BottomMenuItemViewHolder
import lorleno.ui_components.viewHolder.CenterMenuItemViewHolder
import lorleno.ui_components.viewHolder.SingleMenuItemViewHolder
import lorleno.ui_components.viewHolder.TopMenuItemViewHolder

class PopupMenuDialogFragment(
    private val menuList: List<ItemPopupMenu>
) : BaseBindingDialogFragment<DialogPopupMenuBinding>() {

    /**
     * The no-argument form passes an empty list, so the dialog then shows only the cancel row.
     */
    constructor() : this(emptyList())

    /**
     * Both lateinit fields are assigned only in setupRecyclerView, and only when the fragment has
     * a context.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPopupMenuBinding {
        return DialogPopupMenuBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 다이얼로그 스타일 지정
        setStyle(STYLE_NO_FRAME, R.style.PillowTheme)
    }

    override fun onStart() {
        super.onStart()
        // Sets the full-screen size again once the dialog starts, alongside the same call in
        // onViewCreated.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // 다이얼로그 크기를 화면 전체로 설정
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 다이얼로그의 배경을 투명으로 만듭니다.
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)
        // 다이얼로그 바깥 부분 클릭시 다이얼로그 dismiss 할 수 있게 설정
        dialog?.setCanceledOnTouchOutside(true)

        // 메뉴 바깥 영역 클릭 시 닫기
        binding?.dialogPopupMenu?.setOnClickListener {
            // The state-loss variant lets a tap that arrives after the fragment's state is saved
            // still dismiss the dialog instead of throwing.
            dismissAllowingStateLoss()
        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Without a context nothing is built: no rows are added and the adapter fields stay
        // unassigned.
        val context = this.context ?: return

        adapter = BaseRecyclerViewAdapter(
            viewHolderBindingCreator = { viewType, view ->
                return@BaseRecyclerViewAdapter when (viewType) {
                    ItemPopupMenuType.SINGLE.ordinal -> SingleMenuItemViewHolder(view)
                    ItemPopupMenuType.TOP.ordinal -> TopMenuItemViewHolder(view)
                    ItemPopupMenuType.BOTTOM.ordinal -> BottomMenuItemViewHolder(view)
                    ItemPopupMenuType.CENTER.ordinal -> CenterMenuItemViewHolder(view)
                    else -> {
                        // An unknown view type gets a bare holder that none of setupViewHolder's
                        // branches match, so that row is shown unbound.
                        object : RecyclerView.ViewHolder(view) {}
                    }
                }
            },
            viewHolderBinder = { viewHolder, viewItem, _ ->
                setupViewHolder(viewHolder, viewItem)
            }
        )

        // PopupItem 추가
        val recyclerViewItemList = ArrayList<BaseRecyclerViewItem>()
        // Position decides the row shape. Three items become TOP, CENTER, BOTTOM. Two items become
        // TOP then BOTTOM, because index 1 equals size - 1. A single item becomes SINGLE, and an
        // empty list adds nothing here.
        if (menuList.size > 1) {
            menuList.forEachIndexed { index, popupMenu ->
                val type = when (index) {
                    0 -> ItemPopupMenuType.TOP
                    menuList.size - 1 -> ItemPopupMenuType.BOTTOM
                    else -> ItemPopupMenuType.CENTER
                }
                recyclerViewItemList.add(ItemPopupMenuViewItem(type.ordinal, popupMenu))
            }
        } else if (menuList.size == 1) {
            recyclerViewItemList.add(
                ItemPopupMenuViewItem(
                    ItemPopupMenuType.SINGLE.ordinal,
                    menuList[0]
                )
            )
        }
        // The cancel row always follows the menu items as its own SINGLE row. Its listener is
        // empty, so tapping it only dismisses the dialog.
        recyclerViewItemList.add(
            ItemPopupMenuViewItem(
                ItemPopupMenuType.SINGLE.ordinal,
                ItemPopupMenu(context.getString(R.string.cancel), {})
            )
        )

        // 어댑터 연결
        layoutManager = LinearLayoutManager(context)
        // The adapter and layout manager are attached before the items are handed over with
        // setRecyclerItem.
        binding?.dialogPopupMenuRv?.adapter = adapter
        binding?.dialogPopupMenuRv?.layoutManager = layoutManager

        adapter.setRecyclerItem(recyclerViewItemList)
    }

    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        // Rows whose item is not an ItemPopupMenuViewItem are left unbound.
        val item = viewItem as? ItemPopupMenuViewItem ?: return

        if (viewHolder is SingleMenuItemViewHolder) {
            viewHolder.menuTextView.text = item.menu.menuTitle
            viewHolder.itemView.setOnClickListener {
                // The dialog is dismissed first, and then the item's listener runs with the
                // clicked row view.
                dismiss()
                item.menu.onClickListener.onClick(it)
            }

            // White means "keep the layout's colour": only non-white colours are applied to the
            // text.
            if (item.menu.textColor != Color.WHITE) {
                viewHolder.menuTextView.setTextColor(item.menu.textColor)
            }
        }

        if (viewHolder is TopMenuItemViewHolder) {
            viewHolder.menuTextView.text = item.menu.menuTitle
            viewHolder.itemView.setOnClickListener {
                dismiss()
                item.menu.onClickListener.onClick(it)
            }
            if (item.menu.textColor != Color.WHITE) {
                viewHolder.menuTextView.setTextColor(item.menu.textColor)
            }
        }

        if (viewHolder is BottomMenuItemViewHolder) {
            viewHolder.menuTextView.text = item.menu.menuTitle
            viewHolder.itemView.setOnClickListener {
                dismiss()
                item.menu.onClickListener.onClick(it)
            }
            if (item.menu.textColor != Color.WHITE) {
                viewHolder.menuTextView.setTextColor(item.menu.textColor)
            }
        }

        if (viewHolder is CenterMenuItemViewHolder) {
            viewHolder.menuTextView.text = item.menu.menuTitle
            viewHolder.itemView.setOnClickListener {
                dismiss()
                item.menu.onClickListener.onClick(it)
            }
            if (item.menu.textColor != Color.WHITE) {
                viewHolder.menuTextView.setTextColor(item.menu.textColor)
            }
        }
    }
}
