/*
 * Binds the wallet header row: total income, fee text, a cash-out button, a secondary button and
 * an optional status line with icon and sub-description. The main button only calls the handler
 * passed in. The secondary button's link decides what it does: links containing "mailto" open an
 * email chooser, and any other non-null link is opened in a web page with a custom token from the
 * web auth service. The token request wraps a callback API in a suspending call run on an IO
 * coroutine, and a failed request means the page is not opened.
 */
package lorleno.my_gift

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.github.judrummer.jxadapter.JxViewHolder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.auth.IWebAuthApiService
import lorleno.api_service.service.auth.WebAuthApiService
import lorleno.my_gift.databinding.ItemMyGiftHeaderBinding
import lorleno.ui_components.web.openWebActivity
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class MyGiftHeaderViewHolder(val binding: ItemMyGiftHeaderBinding) :
    JxViewHolder<MyGiftHeaderState>(binding.root) {

    /**
     * Inflates without attaching to the parent, since the list attaches the row itself, then
     * stores the cash-out handler.
     */
    constructor(parent: ViewGroup, onClickCashout: () -> Unit) : this(
        ItemMyGiftHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
        this.onClickCashout = onClickCashout
    }

    /**
     * Holders built with the primary constructor must have this assigned before the cash-out
     * button is clicked.
     */
    lateinit var onClickCashout: () -> Unit

    val webAuthService: IWebAuthApiService = WebAuthApiService()

    override fun bind(item: MyGiftHeaderState) {
        binding.apply {
            tvMyGiftAmount.apply {
                val ctx = itemView.context
                val cashOutItem = item.cashOutItem
                // Missing cash-out data shows as 0.0. Only a positive amount gets the link color,
                // so 0.0 or a negative value stays white.
                val totalIncome = cashOutItem?.totalIncome ?: 0.0

                val moneyAmount = ctx.getString(R.string.my_gift_wallet_amount, StrFormatter.decimal(totalIncome))
                text = moneyAmount
                setTextColor(ContextCompat.getColor(ctx, if (totalIncome > 0.0) R.color.link else R.color.white))
            }

            tvFee.text = item.cashOutItem?.feeText


            btnCashout.apply {
                val detail = item.cashOutItem?.detail

                // Enabled only when mainButtonStatus is exactly true, so a null detail or a null
                // status disables the button.
                isEnabled = detail?.mainButtonStatus == true
                setOnClickListener { onClickCashout() }
            }

            btnCashoutSub.apply {
                val detail = item.cashOutItem?.detail

                text = detail?.subButtonText

                val link = detail?.link

                // Any link containing "cashout" gets the filled background. Other links, and a
                // null link, get the bordered one.
                setBackgroundResource(
                    if (link?.contains("cashout") == true) {
                        R.drawable.button_accent_round_20r
                    } else {
                        R.drawable.button_accent_border_round_20r
                    }
                )

                setOnClickListener {
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            performSubBtnClick(it.context, link)
                        } catch (e: PillowException) {
                            // The page is not opened when the token request fails.
                        }
                    }
                }

                // Visibility depends only on the button text, so a button with text but a null
                // link is shown and does nothing when clicked.
                isVisible = text.isNullOrBlank().not()
            }

            val descriptionText = item.cashOutItem?.detail?.descriptionText
            tvMyGiftStatusText.apply {
                text = descriptionText
                // Color.parseColor throws on a string it rejects, and a missing value also throws.
                // In both cases the catch falls back to accent_font.
                try {
                    setTextColor(Color.parseColor(item.cashOutItem?.detail?.descriptionColor))
                } catch (e: Exception) {
                    setTextColor(ContextCompat.getColor(context, R.color.accent_font))
                }
            }

            // The icon and the text are shown or hidden together, based only on descriptionText.
            if (descriptionText.isNullOrBlank()) {
                tvMyGiftStatusText.visibility = View.GONE
                ivMyGiftStatus.visibility = View.GONE
            } else {
                tvMyGiftStatusText.visibility = View.VISIBLE
                ivMyGiftStatus.visibility = View.VISIBLE
            }

            ivMyGiftStatus.apply {
                ImageLoader.setImage(ivMyGiftStatus.context, item.cashOutItem?.detail?.descriptionIcon ?: "", ivMyGiftStatus)
            }

            tvMyGiftStatusDesciption.apply {
                text = item.cashOutItem?.detail?.subDescriptionText
            }

        }
    }

    /**
     * The "mailto" check is a substring match. When the link is null, neither branch acts.
     */
    private suspend fun performSubBtnClick(ctx: Context, link: String?) = if (link?.contains("mailto") == true) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(link)
            ctx.startActivity(android.content.Intent.createChooser(this, ctx.getString(R.string.send_email_title)))
        }
    } else {
        link?.let { openWebWithToken(ctx, it) }
    }

    /**
     * Returns Unit whatever happens. The token is used only inside the trailing apply.
     */
    private suspend fun openWebWithToken(ctx: Context, link: String) = Unit.apply {
        // Suspends until the callback fires. The AtomicBoolean lets only the first callback resume
        // the continuation, because resuming it twice throws IllegalStateException.
        suspendCoroutine<String> { coroutine ->
            val isAlreadyResumed = AtomicBoolean(false)
            webAuthService.getCustomToken(object : PillowCallback<String>() {
                override fun onResponse(response: PillowResponse<String>) {
                    if (!isAlreadyResumed.compareAndSet(false, true)) return

                    coroutine.resumeWith(Result.success(response.data))
                }

                override fun onFailure(e: PillowException) {
                    if (!isAlreadyResumed.compareAndSet(false, true)) return

                    // A failed token request is rethrown to the launch block, where it is caught,
                    // so the page is not opened.
                    coroutine.resumeWithException(e)
                }
            })
        }.apply {
            // Here `this` is the token. Any query parameters already in the link are kept, and the
            // token is appended after them, encoded as a "token" parameter.
            Uri.parse(
                Uri.parse(link).buildUpon()
                    .appendQueryParameter("token", this)
                    .build()
                    .toString()
            )?.apply {
                openWebActivity(ctx)
            }
        }
    }
}
