/*
 * Builds ActivityReturnConfirmationBinding by hand from the activity_return_confirmation layout.
 * It inflates the layout, looks up 39 child views by id in a fixed order, and passes the root plus
 * 22 of those views to the binding's constructor. Each lookup runs only if every earlier one found
 * its view. The local i always holds the id being looked up, so a null result drops control out of
 * the nested ifs to the bottom, where i names the first missing view. ReturnConfirmationActivity
 * hands this object out from getPopupInflater as the function that creates its screen binding.
 */
package deliveryman.indopaket.android.ui.inreturn.confirmation

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityReturnConfirmationBinding

/**
 * A singleton with no fields that implements the function type (LayoutInflater) -> binding, so it
 * can be returned wherever that function type is expected, and one instance serves every call.
 */
object Inflater : (LayoutInflater) -> ActivityReturnConfirmationBinding {

    /**
     * Returns a fully populated binding or throws; it never returns null. Besides the
     * NullPointerException for a missing view at the bottom, there are two more failures. A view
     * found under a listed id whose class does not fit its cast raises ClassCastException, and so
     * does a layout root that is not a LinearLayout. Neither is caught here.
     */
    override fun invoke(inflater: LayoutInflater): ActivityReturnConfirmationBinding {
        // Inflated with no parent and attachToRoot false, so the view comes back detached. The
        // root element's layout_ attributes have no parent to turn them into layout params, so
        // whoever receives binding.root must attach it.
        val rootView = inflater.inflate(R.layout.activity_return_confirmation, null, false)
        // i is set just before each lookup and is not touched after a failed one, so at the throw
        // below it still holds the id that was not found. For example, if the layout lacks
        // clCashInfo, i was set to R.id.clCashInfo, that lookup returned null, and the error names
        // clCashInfo.
        var i = R.id.clCashBarcode
        // findChildViewById searches the views below rootView, not rootView itself. The nullable
        // cast lets a null result through to the check below, but throws if the id belongs to a
        // view of another class. clCashBarcode becomes the binding's second argument; the activity
        // toggles its selected state and gives it a click listener.
        val clCashBarcode = ViewBindings.findChildViewById<View>(
            rootView, i
        ) as ConstraintLayout?
        if (clCashBarcode != null) {
            // clCashInfo is only checked for presence: it is not among the binding's arguments,
            // yet a layout without it still makes inflation fail with this id in the message.
            i = R.id.clCashInfo
            val clCashInfo = ViewBindings.findChildViewById<View>(
                rootView, i
            ) as ConstraintLayout?
            if (clCashInfo != null) {
                // clReturnBarCode becomes the third argument. The activity marks it selected when
                // the return is confirmed and hides it for orders on the "OTHER" channel.
                i = R.id.clReturnBarCode
                val clReturnBarCode = ViewBindings.findChildViewById<View>(
                    rootView, i
                ) as ConstraintLayout?
                if (clReturnBarCode != null) {
                    // cvBulkItem is cast as a ConstraintLayout, so the layout must declare this id
                    // on a ConstraintLayout or a subclass. It is the fourth argument, and the
                    // activity clears its background for "OTHER" channel orders.
                    i = R.id.cvBulkItem
                    val cvBulkItem = ViewBindings.findChildViewById<View>(
                        rootView, i
                    ) as ConstraintLayout?
                    if (cvBulkItem != null) {
                        // cvItems is looked up as a CardView but, like clCashInfo, is only checked
                        // and then dropped; its absence still ends inflation.
                        i = R.id.cvItems
                        val cvItems = ViewBindings.findChildViewById<View>(
                            rootView, i
                        ) as CardView?
                        if (cvItems != null) {
                            // flCashPhotoPlaceholder is presence-only: it must exist as a
                            // FrameLayout but is not handed to the binding.
                            i = R.id.flCashPhotoPlaceholder
                            val flCashPhotoPlaceholder = ViewBindings.findChildViewById<View>(
                                rootView, i
                            ) as FrameLayout?
                            if (flCashPhotoPlaceholder != null) {
                                // flReturnPhotoPlaceholder is also presence-only. Because it is
                                // checked after the cash placeholder, a layout missing both
                                // reports flCashPhotoPlaceholder.
                                i = R.id.flReturnPhotoPlaceholder
                                val flReturnPhotoPlaceholder = ViewBindings.findChildViewById<View>(
                                    rootView, i
                                ) as FrameLayout?
                                if (flReturnPhotoPlaceholder != null) {
                                    // ivCashPhoto becomes the fifth argument. The activity hides
                                    // it when a saved cash photo path is restored for the order.
                                    i = R.id.ivCashPhoto
                                    val ivCashPhoto = ViewBindings.findChildViewById<View>(
                                        rootView, i
                                    ) as AppCompatImageView?
                                    if (ivCashPhoto != null) {
                                        // ivCashPhotoPlaceholder must be a RoundedImageView, not
                                        // just any ImageView, or the cast throws. It is the sixth
                                        // argument, and the activity shows the rotated bitmap of a
                                        // saved cash photo in it.
                                        i = R.id.ivCashPhotoPlaceholder
                                        val ivCashPhotoPlaceholder = ViewBindings.findChildViewById<View>(
                                            rootView, i
                                        ) as RoundedImageView?
                                        if (ivCashPhotoPlaceholder != null) {
                                            // ivIconCashInfo is presence-only: checked as an
                                            // AppCompatImageView and then discarded.
                                            i = R.id.ivIconCashInfo
                                            val ivIconCashInfo = ViewBindings.findChildViewById<View>(
                                                rootView, i
                                            ) as AppCompatImageView?
                                            if (ivIconCashInfo != null) {
                                                // ivIconTag is presence-only, like ivIconCashInfo.
                                                i = R.id.ivIconTag
                                                val ivIconTag = ViewBindings.findChildViewById<View>(
                                                    rootView, i
                                                ) as AppCompatImageView?
                                                if (ivIconTag != null) {
                                                    // ivReturnPhoto becomes the seventh argument; the
                                                    // activity hides it once a saved return photo is
                                                    // restored.
                                                    i = R.id.ivReturnPhoto
                                                    val ivReturnPhoto = ViewBindings.findChildViewById<View>(
                                                        rootView, i
                                                    ) as AppCompatImageView?
                                                    if (ivReturnPhoto != null) {
                                                        // ivReturnPhotoPlaceholder is the eighth argument
                                                        // and must be a RoundedImageView. The activity draws
                                                        // a restored return photo into it after rotating it
                                                        // with ImageFileUtils.
                                                        i = R.id.ivReturnPhotoPlaceholder
                                                        val ivReturnPhotoPlaceholder = ViewBindings.findChildViewById<View>(
                                                            rootView, i
                                                        ) as RoundedImageView?
                                                        if (ivReturnPhotoPlaceholder != null) {
                                                            // llCash becomes the ninth argument; the activity
                                                            // shows it only when the order's isCod is true.
                                                            i = R.id.llCash
                                                            val llCash = ViewBindings.findChildViewById<View>(
                                                                rootView, i
                                                            ) as LinearLayout?
                                                            if (llCash != null) {
                                                                // llReturns becomes the tenth argument; its
                                                                // visibility follows the order's isOrderReturn,
                                                                // independently of llCash, so both sections can show
                                                                // at once.
                                                                i = R.id.llReturns
                                                                val llReturns = ViewBindings.findChildViewById<View>(
                                                                    rootView, i
                                                                ) as LinearLayout?
                                                                if (llReturns != null) {
                                                                    // rvBulkItem becomes the eleventh argument. The
                                                                    // activity gives it a BulkItemAdapter and a
                                                                    // LinearLayoutManager that refuses vertical
                                                                    // scrolling.
                                                                    i = R.id.rvBulkItem
                                                                    val rvBulkItem = ViewBindings.findChildViewById<View>(
                                                                        rootView, i
                                                                    ) as RecyclerView?
                                                                    if (rvBulkItem != null) {
                                                                        // tvBillerName must be a MaterialTextView; a plain
                                                                        // TextView under this id would fail the cast. It is
                                                                        // the twelfth argument and shows the COD biller
                                                                        // name.
                                                                        i = R.id.tvBillerName
                                                                        val tvBillerName = ViewBindings.findChildViewById<View>(
                                                                            rootView, i
                                                                        ) as MaterialTextView?
                                                                        if (tvBillerName != null) {
                                                                            // tvBulk is presence-only: it must exist as a
                                                                            // MaterialTextView but the binding does not keep it.
                                                                            i = R.id.tvBulk
                                                                            val tvBulk = ViewBindings.findChildViewById<View>(
                                                                                rootView, i
                                                                            ) as MaterialTextView?
                                                                            if (tvBulk != null) {
                                                                                // tvCODTitle is cast to TextView, which accepts any
                                                                                // TextView subclass, including MaterialTextView
                                                                                // through AppCompatTextView. It is checked for
                                                                                // presence only.
                                                                                i = R.id.tvCODTitle
                                                                                val tvCODTitle = ViewBindings.findChildViewById<View>(
                                                                                    rootView, i
                                                                                ) as TextView?
                                                                                if (tvCODTitle != null) {
                                                                                    // tvCashAccepted uses the broader TextView cast and
                                                                                    // becomes the thirteenth argument. The activity
                                                                                    // shows it exactly when cash is confirmed.
                                                                                    i = R.id.tvCashAccepted
                                                                                    val tvCashAccepted = ViewBindings.findChildViewById<View>(
                                                                                        rootView, i
                                                                                    ) as TextView?
                                                                                    if (tvCashAccepted != null) {
                                                                                        // tvCashBarcode is a TextView and the fourteenth
                                                                                        // argument. It is hidden once cash is confirmed and
                                                                                        // for "OTHER" channel orders.
                                                                                        i = R.id.tvCashBarcode
                                                                                        val tvCashBarcode = ViewBindings.findChildViewById<View>(
                                                                                            rootView, i
                                                                                        ) as TextView?
                                                                                        if (tvCashBarcode != null) {
                                                                                            // tvCashPhotoCaption is presence-only.
                                                                                            i = R.id.tvCashPhotoCaption
                                                                                            val tvCashPhotoCaption = ViewBindings.findChildViewById<View>(
                                                                                                rootView, i
                                                                                            ) as MaterialTextView?
                                                                                            if (tvCashPhotoCaption != null) {
                                                                                                // tvCashStructTitle is presence-only, cast only to
                                                                                                // TextView.
                                                                                                i = R.id.tvCashStructTitle
                                                                                                val tvCashStructTitle = ViewBindings.findChildViewById<View>(
                                                                                                    rootView, i
                                                                                                ) as TextView?
                                                                                                if (tvCashStructTitle != null) {
                                                                                                    // tvCashTakePhoto becomes the fifteenth argument.
                                                                                                    // Its click starts the cash permission request, and
                                                                                                    // its text switches to the retake label when a cash
                                                                                                    // photo is restored.
                                                                                                    i = R.id.tvCashTakePhoto
                                                                                                    val tvCashTakePhoto = ViewBindings.findChildViewById<View>(
                                                                                                        rootView, i
                                                                                                    ) as MaterialTextView?
                                                                                                    if (tvCashTakePhoto != null) {
                                                                                                        // tvCashless is presence-only.
                                                                                                        i = R.id.tvCashless
                                                                                                        val tvCashless = ViewBindings.findChildViewById<View>(
                                                                                                            rootView, i
                                                                                                        ) as MaterialTextView?
                                                                                                        if (tvCashless != null) {
                                                                                                            // tvCod is presence-only. It is distinct from
                                                                                                            // tvCODTitle above, which uses a different id and
                                                                                                            // cast.
                                                                                                            i = R.id.tvCod
                                                                                                            val tvCod = ViewBindings.findChildViewById<View>(
                                                                                                                rootView, i
                                                                                                            ) as MaterialTextView?
                                                                                                            if (tvCod != null) {
                                                                                                                // tvConfirmCaption is presence-only.
                                                                                                                i = R.id.tvConfirmCaption
                                                                                                                val tvConfirmCaption = ViewBindings.findChildViewById<View>(
                                                                                                                    rootView, i
                                                                                                                ) as MaterialTextView?
                                                                                                                if (tvConfirmCaption != null) {
                                                                                                                    // tvConfirmReturn becomes the sixteenth argument.
                                                                                                                    // The activity drives its enabled and selected state
                                                                                                                    // from the view model's confirmEnabled flow.
                                                                                                                    i = R.id.tvConfirmReturn
                                                                                                                    val tvConfirmReturn = ViewBindings.findChildViewById<View>(
                                                                                                                        rootView, i
                                                                                                                    ) as MaterialTextView?
                                                                                                                    if (tvConfirmReturn != null) {
                                                                                                                        // tvCustomerName becomes the seventeenth argument
                                                                                                                        // and receives the order's display customer name.
                                                                                                                        i = R.id.tvCustomerName
                                                                                                                        val tvCustomerName = ViewBindings.findChildViewById<View>(
                                                                                                                            rootView, i
                                                                                                                        ) as MaterialTextView?
                                                                                                                        if (tvCustomerName != null) {
                                                                                                                            // tvItemStructTitle is presence-only, cast to
                                                                                                                            // TextView.
                                                                                                                            i = R.id.tvItemStructTitle
                                                                                                                            val tvItemStructTitle = ViewBindings.findChildViewById<View>(
                                                                                                                                rootView, i
                                                                                                                            ) as TextView?
                                                                                                                            if (tvItemStructTitle != null) {
                                                                                                                                // tvItemTitle is presence-only.
                                                                                                                                i = R.id.tvItemTitle
                                                                                                                                val tvItemTitle = ViewBindings.findChildViewById<View>(
                                                                                                                                    rootView, i
                                                                                                                                ) as MaterialTextView?
                                                                                                                                if (tvItemTitle != null) {
                                                                                                                                    // tvOrderNo becomes the eighteenth argument and
                                                                                                                                    // shows the order's display title.
                                                                                                                                    i = R.id.tvOrderNo
                                                                                                                                    val tvOrderNo = ViewBindings.findChildViewById<View>(
                                                                                                                                        rootView, i
                                                                                                                                    ) as MaterialTextView?
                                                                                                                                    if (tvOrderNo != null) {
                                                                                                                                        // tvPrice becomes the nineteenth argument. It is
                                                                                                                                        // filled with the formatted COD amount only for COD
                                                                                                                                        // orders.
                                                                                                                                        i = R.id.tvPrice
                                                                                                                                        val tvPrice = ViewBindings.findChildViewById<View>(
                                                                                                                                            rootView, i
                                                                                                                                        ) as MaterialTextView?
                                                                                                                                        if (tvPrice != null) {
                                                                                                                                            // tvRetur is presence-only; it is a separate id from
                                                                                                                                            // tvReturnAccepted and tvReturnBarCode.
                                                                                                                                            i = R.id.tvRetur
                                                                                                                                            val tvRetur = ViewBindings.findChildViewById<View>(
                                                                                                                                                rootView, i
                                                                                                                                            ) as MaterialTextView?
                                                                                                                                            if (tvRetur != null) {
                                                                                                                                                // tvReturnAccepted becomes the twentieth argument
                                                                                                                                                // and is shown exactly when the return is confirmed.
                                                                                                                                                i = R.id.tvReturnAccepted
                                                                                                                                                val tvReturnAccepted = ViewBindings.findChildViewById<View>(
                                                                                                                                                    rootView, i
                                                                                                                                                ) as MaterialTextView?
                                                                                                                                                if (tvReturnAccepted != null) {
                                                                                                                                                    // tvReturnBarCode becomes the twenty-first argument.
                                                                                                                                                    // It is hidden once the return is confirmed and for
                                                                                                                                                    // "OTHER" channel orders.
                                                                                                                                                    i = R.id.tvReturnBarCode
                                                                                                                                                    val tvReturnBarCode = ViewBindings.findChildViewById<View>(
                                                                                                                                                        rootView, i
                                                                                                                                                    ) as MaterialTextView?
                                                                                                                                                    if (tvReturnBarCode != null) {
                                                                                                                                                        // tvReturnPhotoCaption is presence-only.
                                                                                                                                                        i = R.id.tvReturnPhotoCaption
                                                                                                                                                        val tvReturnPhotoCaption = ViewBindings.findChildViewById<View>(
                                                                                                                                                            rootView, i
                                                                                                                                                        ) as MaterialTextView?
                                                                                                                                                        if (tvReturnPhotoCaption != null) {
                                                                                                                                                            // tvReturnTakePhoto becomes the twenty-second
                                                                                                                                                            // argument. Its click starts the return permission
                                                                                                                                                            // request, and its text switches to the retake label
                                                                                                                                                            // when a return photo is restored.
                                                                                                                                                            i = R.id.tvReturnTakePhoto
                                                                                                                                                            val tvReturnTakePhoto = ViewBindings.findChildViewById<View>(
                                                                                                                                                                rootView, i
                                                                                                                                                            ) as MaterialTextView?
                                                                                                                                                            if (tvReturnTakePhoto != null) {
                                                                                                                                                                // tvServiceType is the last lookup and the final
                                                                                                                                                                // argument. The return below runs only after all 39
                                                                                                                                                                // lookups have succeeded.
                                                                                                                                                                i = R.id.tvServiceType
                                                                                                                                                                val tvServiceType = ViewBindings.findChildViewById<View>(
                                                                                                                                                                    rootView, i
                                                                                                                                                                ) as MaterialTextView?
                                                                                                                                                                if (tvServiceType != null) {
                                                                                                                                                                    // Arguments are positional, so their order must
                                                                                                                                                                    // match the binding constructor's parameters. The
                                                                                                                                                                    // root cast throws if the layout's top element is
                                                                                                                                                                    // not a LinearLayout.
                                                                                                                                                                    return ActivityReturnConfirmationBinding(
                                                                                                                                                                        rootView as LinearLayout,
                                                                                                                                                                        clCashBarcode,
                                                                                                                                                                        clReturnBarCode,
                                                                                                                                                                        cvBulkItem,
                                                                                                                                                                        ivCashPhoto,
                                                                                                                                                                        ivCashPhotoPlaceholder,
                                                                                                                                                                        ivReturnPhoto,
                                                                                                                                                                        ivReturnPhotoPlaceholder,
                                                                                                                                                                        llCash,
                                                                                                                                                                        llReturns,
                                                                                                                                                                        rvBulkItem,
                                                                                                                                                                        tvBillerName,
                                                                                                                                                                        tvCashAccepted,
                                                                                                                                                                        tvCashBarcode,
                                                                                                                                                                        tvCashTakePhoto,
                                                                                                                                                                        tvConfirmReturn,
                                                                                                                                                                        tvCustomerName,
                                                                                                                                                                        tvOrderNo,
                                                                                                                                                                        tvPrice,
                                                                                                                                                                        tvReturnAccepted,
                                                                                                                                                                        tvReturnBarCode,
                                                                                                                                                                        tvReturnTakePhoto,
                                                                                                                                                                        tvServiceType
                                                                                                                                                                    )
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i into its full
        // package:type/entry name, so the message is readable instead of a raw integer.
        val missingId: String = rootView.resources.getResourceName(i)
        // Callers get this exception rather than a partly filled binding.
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
