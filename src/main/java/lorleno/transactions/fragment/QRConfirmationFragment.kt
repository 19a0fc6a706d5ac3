/*
 * Confirmation screen for a QR payment. newInstance packs a gateway, a coin count and a price into
 * the fragment's arguments Bundle. That Bundle survives fragment recreation, which constructor
 * parameters would not.
 */
package lorleno.transactions.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import lorleno.transactions.databinding.FragmentQRConfirmationBinding
import lorleno.ui_components.base.BaseBindingFragment

class QRConfirmationFragment : BaseBindingFragment<FragmentQRConfirmationBinding>() {

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQRConfirmationBinding {
        return FragmentQRConfirmationBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was created without newInstance, and then this block
        // is skipped.
        arguments?.let {

        }
    }

    companion object {

        @JvmStatic
        fun newInstance(gateway: String, coins: Int, price: Double): QRConfirmationFragment {
            val fragment = QRConfirmationFragment()
            val args = Bundle().apply {
                putString("gateway", gateway)
                putInt("coins", coins)
                putDouble("price", price)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
