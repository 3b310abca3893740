/*
 * Static helpers with no shared state: OpenGL ES texture-coordinate and shader/program setup,
 * window inset and status-bar styling, a salary pay-info row list, file-extension-based MIME
 * lookup, a package signing-certificate SHA-1 digest, and dp-to-pixel conversion. The helpers that
 * call each other are computeTexCoords, which runs every edge through clampTexCoord;
 * createProgram, which compiles both shaders through compileShader before linking; and the two
 * MIME lookups, which both use getFileExtension. The GL helpers issue GLES20 calls, so they must
 * run on a thread that has a current GL context.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.PaymentMethodTypeEnumLemon;
import com.dorranix.live.library.ui.me.guild.ReceiveDetailFormEnum;
import com.dorranix.live.library.ui.me.guild.TermsOfPaymentEnumLemon;
import com.dorranix.live.library.ui.me.guild.bean.ConfigChannel;
import com.dorranix.live.library.ui.me.guild.bean.ConfigDetail;
import com.dorranix.live.library.ui.me.guild.bean.MySalaryPayInfoFormSeed;

import java.io.File;
import java.lang.annotation.Annotation;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Result;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;

public abstract class CommonUtils3 {

    /**
     * Pulls a normalized coordinate at or past an edge in to the centre of the outermost texel.
     * For example, with size 100 the half texel is 0.005, so 0 or below becomes 0.005, 1 or above
     * becomes 0.995, and 0.4 is returned as is. Sizes of 0 or 1 skip clamping entirely, since half
     * a texel would then be 0.5 or more and would collapse the range.
     */
    public static float clampTexCoord(float coord, int size) {
        if (size > 1) {
            float halfPixel = 0.5F / size;
            if (coord <= 0.0F)
                return halfPixel;
            if (coord >= 1.0F) {
                return 1.0F - halfPixel;
            }
            return coord;
        }
        return coord;
    }


    /**
     * The current bottom padding is read before the listener is installed, so the listener is
     * built from the view's original padding and not from a value the listener itself has already
     * changed. Turning off clip-to-padding lets list items scroll into the padded area instead of
     * being cut off at its edge.
     */
    public static void applyBottomPadding(final RecyclerView recyclerView, View inputContainer) {
        final int imeInset;
        imeInset = recyclerView.getPaddingBottom();
        recyclerView.setClipToPadding(false);

        PaddingInsetsListener listener = new PaddingInsetsListener(recyclerView, imeInset, 4);
        // The listener is attached to the input container, not the list, so insets dispatched to
        // that container drive the list's padding.
        ViewCompat.setOnApplyWindowInsetsListener(inputContainer, listener);
        // Asks for an insets pass straight away, so the padding is applied without waiting for the
        // next layout change.
        InsetsHelper.requestApplyInsets(inputContainer);
    }

    /**
     * Builds label/value rows for a pay-info screen from the receive way and the currency type.
     * Only the official-disbursement way with cash and a non-null channel adds platform and
     * account rows, and every matched way ends with one payment-method row. If the receive way is
     * null or matches none of the three ways, the list is returned empty. The config must be
     * non-null because it is read at once, while the channel may be null.
     */
    public static ArrayList buildPayInfoList(ConfigChannel channel, ConfigDetail config) {
        ArrayList list = new ArrayList();
        Integer receiveDetailWay = config.getReceiveDetailWay();
        int way = PaymentMethodTypeEnumLemon.OFFICIAL_DISBURSEMENT_Lemon.getType();
        // The null check must come first, because comparing the Integer with an int unboxes it and
        // would throw on null.
        if (receiveDetailWay != null && receiveDetailWay == way) {
            if (config.getCurrencyType() == TermsOfPaymentEnumLemon.ALL_CASH_Lemon.getType()) {
                if (channel != null) {
                    AppApplication p = AppApplication.INSTANCE;
                    String string = ViewFinder.getAppContext().getString(R.string.durian_payment_platform);
                    String channelName = channel.getChannelName();
                    list.add(new MySalaryPayInfoFormSeed(string, channelName));
                    // The form type decides which account fields follow the platform row. For
                    // example, the bank form adds account number and payee name, giving four rows
                    // with the platform and method rows, and the international bank form adds
                    // eight fields, giving ten. An unmatched form type adds no fields, giving two
                    // rows.
                    int vdf = channel.getFormType();
                    if (vdf == ReceiveDetailFormEnum.ReceiveDetailFormVDF_Lemon.getType()) {
                        String string2 = ViewFinder.getAppContext().getString(R.string.lychee_account);
                        String vdfAccount = config.getVdfAccount();
                        list.add(new MySalaryPayInfoFormSeed(string2, vdfAccount));
                        String string3 = ViewFinder.getAppContext().getString(R.string.lychee_full_name_of_payee);
                        String vdfAccountName = config.getVdfAccountName();
                        list.add(new MySalaryPayInfoFormSeed(string3, vdfAccountName));
                    } else if (vdf == ReceiveDetailFormEnum.ReceiveDetailFormBankWithName_Lemon.getType()) {
                        String string4 = ViewFinder.getAppContext().getString(R.string.lychee_bank_account_number);
                        String bankReceiverAccount = config.getBankReceiverAccount();
                        list.add(new MySalaryPayInfoFormSeed(string4, bankReceiverAccount));
                        String string5 = ViewFinder.getAppContext().getString(R.string.lychee_full_name_of_payee);
                        String bankReceiverName = config.getBankReceiverName();
                        list.add(new MySalaryPayInfoFormSeed(string5, bankReceiverName));
                        String string6 = ViewFinder.getAppContext().getString(R.string.lychee_bank_name);
                        String bankName = config.getBankName();
                        list.add(new MySalaryPayInfoFormSeed(string6, bankName));
                    } else if (vdf == ReceiveDetailFormEnum.ReceiveDetailFormBank_Lemon.getType()) {
                        String string7 = ViewFinder.getAppContext().getString(R.string.lychee_bank_account_number);
                        String bankReceiverAccount2 = config.getBankReceiverAccount();
                        list.add(new MySalaryPayInfoFormSeed(string7, bankReceiverAccount2));
                        String string8 = ViewFinder.getAppContext().getString(R.string.lychee_full_name_of_payee);
                        String bankReceiverName2 = config.getBankReceiverName();
                        list.add(new MySalaryPayInfoFormSeed(string8, bankReceiverName2));
                    } else if (vdf == ReceiveDetailFormEnum.ReceiveDetailFormPayBy_Lemon.getType()) {
                        String string9 = ViewFinder.getAppContext().getString(R.string.lychee_account);
                        String payByAccount = config.getPayByAccount();
                        list.add(new MySalaryPayInfoFormSeed(string9, payByAccount));
                        String string10 = ViewFinder.getAppContext().getString(R.string.lychee_full_name_of_payee);
                        String payByAccountName = config.getPayByAccountName();
                        list.add(new MySalaryPayInfoFormSeed(string10, payByAccountName));
                    } else if (vdf == ReceiveDetailFormEnum.ReceiveDetailFormPOAccount_Lemon.getType()) {
                        String string11 = ViewFinder.getAppContext().getString(R.string.lychee_account);
                        String poAccount = config.getPoAccount();
                        list.add(new MySalaryPayInfoFormSeed(string11, poAccount));
                    } else if (vdf == ReceiveDetailFormEnum.ReceiveDetailFormInternationalBank_Lemon.getType()) {
                        String string12 = ViewFinder.getAppContext().getString(R.string.lychee_full_name_of_payee);
                        String bankReceiverName3 = config.getBankReceiverName();
                        list.add(new MySalaryPayInfoFormSeed(string12, bankReceiverName3));
                        String string13 = ViewFinder.getAppContext().getString(R.string.lychee_swift_number);
                        String swiftCode = config.getSwiftCode();
                        list.add(new MySalaryPayInfoFormSeed(string13, swiftCode));
                        String string14 = ViewFinder.getAppContext().getString(R.string.lychee_bank_name);
                        String bankName2 = config.getBankName();
                        list.add(new MySalaryPayInfoFormSeed(string14, bankName2));
                        String string15 = ViewFinder.getAppContext().getString(R.string.lychee_bank_account_number);
                        String bankReceiverAccount3 = config.getBankReceiverAccount();
                        list.add(new MySalaryPayInfoFormSeed(string15, bankReceiverAccount3));
                        String string16 = ViewFinder.getAppContext().getString(R.string.lychee_address);
                        String bankReceiverAddress = config.getBankReceiverAddress();
                        list.add(new MySalaryPayInfoFormSeed(string16, bankReceiverAddress));
                        String string17 = ViewFinder.getAppContext().getString(R.string.lychee_zip_code);
                        String bankReceiverPostalCode = config.getBankReceiverPostalCode();
                        list.add(new MySalaryPayInfoFormSeed(string17, bankReceiverPostalCode));
                        String string18 = ViewFinder.getAppContext().getString(R.string.lychee_phone_number);
                        String bankReceiverPhone = config.getBankReceiverPhone();
                        list.add(new MySalaryPayInfoFormSeed(string18, bankReceiverPhone));
                        String string19 = ViewFinder.getAppContext().getString(R.string.lychee_e_mail);
                        String bankReceiverEmail = config.getBankReceiverEmail();
                        list.add(new MySalaryPayInfoFormSeed(string19, bankReceiverEmail));
                    }
                }
                // Reached whether or not the channel was null, so a null channel still yields the
                // single all-cash method row.
                AppApplication p2 = AppApplication.INSTANCE;
                String string20 = ViewFinder.getAppContext().getString(R.string.durian_payment_method_v2);
                String string21 = ViewFinder.getAppContext().getString(R.string.lychee_all_cash);
                list.add(new MySalaryPayInfoFormSeed(string20, string21));
            } else {
                AppApplication p3 = AppApplication.INSTANCE;
                String string22 = ViewFinder.getAppContext().getString(R.string.durian_payment_method_v2);
                String string23 = ViewFinder.getAppContext().getString(R.string.lychee_all_gold_coins);
                list.add(new MySalaryPayInfoFormSeed(string22, string23));
            }
        } else {
            // The guild-leader and agent ways below add only the payment-method row, whatever the
            // channel or form type.
            int way2 = PaymentMethodTypeEnumLemon.PAID_BY_GUILD_LEADER_Lemon.getType();
            if (receiveDetailWay != null && receiveDetailWay == way2) {
                if (config.getCurrencyType() == TermsOfPaymentEnumLemon.ALL_CASH_Lemon.getType()) {
                    AppApplication p4 = AppApplication.INSTANCE;
                    String string24 = ViewFinder.getAppContext().getString(R.string.durian_payment_method_v2);
                    String string25 = ViewFinder.getAppContext().getString(R.string.lychee_all_cash);
                    list.add(new MySalaryPayInfoFormSeed(string24, string25));

                } else {
                    AppApplication p5 = AppApplication.INSTANCE;
                    String string26 = ViewFinder.getAppContext().getString(R.string.durian_payment_method_v2);
                    String string27 = ViewFinder.getAppContext().getString(R.string.lychee_all_gold_coins);
                    list.add(new MySalaryPayInfoFormSeed(string26, string27));

                }
            } else {
                int way3 = PaymentMethodTypeEnumLemon.PAID_BY_AGENT_Lemon.getType();
                if (receiveDetailWay != null && receiveDetailWay == way3) {
                    if (config.getCurrencyType() == TermsOfPaymentEnumLemon.ALL_CASH_Lemon.getType()) {
                        AppApplication p6 = AppApplication.INSTANCE;
                        String string28 = ViewFinder.getAppContext().getString(R.string.durian_payment_method_v2);
                        String string29 = ViewFinder.getAppContext().getString(R.string.lychee_all_cash);
                        list.add(new MySalaryPayInfoFormSeed(string28, string29));

                    } else {
                        AppApplication p7 = AppApplication.INSTANCE;
                        String string30 = ViewFinder.getAppContext().getString(R.string.durian_payment_method_v2);
                        String string31 = ViewFinder.getAppContext().getString(R.string.lychee_all_gold_coins);
                        list.add(new MySalaryPayInfoFormSeed(string30, string31));
                    }
                }
            }
        }

        return list;
    }

    /**
     * Chooses the styling route by API level: 35 and up and 30 through 34 go to separate
     * WindowStyler routines, and older levels edit the decor view's system UI visibility bits
     * directly.
     */
    public static void setLightStatusBar(Window window, boolean isLight) {
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= 35) {
            WindowStyler.applyApi35(window, isLight);
        } else if (apiLevel >= 30) {
            WindowStyler.applyApi30(window, isLight);
        } else {
            View decorView = window.getDecorView();
            int vis = decorView.getSystemUiVisibility();
            // light status bar flag: dark icons on a light status bar
            if (isLight) {
                // Light sets this bit and dark clears it. All other visibility bits are kept.
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // The changed value has to be written back, because editing the local copy alone
            // leaves the window unchanged.
            decorView.setSystemUiVisibility(vis);
        }

    }

    /**
     * Returns the lowercased text after the last dot, or an empty string when the file is null,
     * the name has no dot, or the name ends with a dot. For example, "Clip.MP4" gives "mp4",
     * "a.tar.gz" gives "gz", and ".hidden" gives "hidden", because a dot at index 0 is accepted.
     * The result is never null, so the MIME lookups can switch on it without a null check.
     */
    public static String getFileExtension(File file) {
        String str4 = "";
        if (file != null) {
            String str = file.getName();
            if (str != null) {
                int ix = str.lastIndexOf('.');
                if (ix >= 0 && ix != str.length() - 1) {
                    String str1 = str.substring(ix + 1);
                    Locale locale = Locale.US;
                    String str3 = str1.toLowerCase(locale);
                    return str3;
                }
            }
        }
        return str4;
    }

    /**
     * Scales by the system display density and adds 0.5 before the int cast, which rounds positive
     * results to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28. For
     * negative input the cast truncates toward zero, so rounding differs there.
     */
    public static final int dpToPx(float dp) {
        Resources system = Resources.getSystem();
        return (int) (dp * system.getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns a video MIME type for a known extension, or null for any other extension, including
     * the empty one. Because the extension is already lowercased, "MOV" and "mov" both map to
     * QuickTime.
     */
    public static String getVideoMimeType(File file) {
        String mimeType = getFileExtension(file);
        switch (mimeType) {
            case "mp4":
            case "m4v":
                return "video/mp4";
            case "webm":
                return "video/webm";
            case "mkv":
                return "video/x-matroska";
            case "mov":
                return "video/quicktime";
            case "3gp":
                return "video/3gpp";
            default:
                return null;
        }
    }


    /**
     * The image counterpart of the video lookup: "jpg" and "jpeg" share one type, and null is
     * returned for any other extension.
     */
    public static final String getImageMimeType(File file) {
        String it = getFileExtension(file);
        switch (it) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            default:
                return null;
        }
    }

    /**
     * Returns the SHA-1 digest of the package's signing certificate, which is 20 bytes, or null
     * when there is no signature array, when there is more than one signer, or when no digest can
     * be created. NameNotFoundException is declared so the caller handles a package lookup
     * failure.
     */
    public static byte[] getSignatureSha1(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo pi = CdnClientHolder.obtainClient(context).getPackageInfo(64, packageName);

        Signature[] signatures = pi.signatures;
        // Exactly one signature is required, so a package with several signers is refused rather
        // than digested by its first entry alone.
        if (signatures == null || signatures.length != 1)
            return null;
        MessageDigest messageDigest = null;
        // up to two attempts to obtain the digest
        for (int attempt = 0; attempt < 2; attempt++) {
            // A NoSuchAlgorithmException is swallowed so the second attempt can run; if both
            // attempts fail, the null checked below makes the method return null.
            try {
                messageDigest = MessageDigest.getInstance("SHA1");
                if (messageDigest != null) {
                    break;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }

        if (messageDigest == null) {
            return null;
        }

        byte[] data = pi.signatures[0].toByteArray();
        byte[] digestBytes = messageDigest.digest(data);
        return digestBytes;
    }

    /**
     * Returns a compiled shader handle. When creation or compilation fails, the failed shader is
     * deleted so its handle is not left behind, the handle is reset to 0, and the failure is
     * reported through ErrorReporter.throwRuntime. The return of 0 after that call is reached only
     * if throwRuntime returns normally.
     */
    public static int compileShader(int shaderType, String shaderSource) {
        int rslt = GLES20.glCreateShader(shaderType);
        if (rslt != 0) {
            GLES20.glShaderSource(rslt, shaderSource);
            GLES20.glCompileShader(rslt);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(rslt, GLES20.GL_COMPILE_STATUS, compiled, 0);
            // GL reports compile status as an int, where 0 means compilation failed.
            if (compiled[0] == 0) {
                GLES20.glGetShaderInfoLog(rslt);
                GLES20.glDeleteShader(rslt);
                rslt = 0;
            }
        }
        if (rslt != 0) {
            return rslt;
        } else {
            ErrorReporter.throwRuntime("Error creating shader.");
            return 0;
        }
    }

    /**
     * Converts a pixel crop rectangle into four clamped (s, t) pairs written into the first eight
     * slots of texData, so the array needs at least eight elements. For example, a 200 by 100
     * surface with a crop at 0,0 of size 100 by 100 gives minX 0.0025, maxX 0.5, minY 0.005 and
     * maxY 0.995. A zero width or height divides by zero, and clampTexCoord passes the result
     * through unchanged because the size is not above 1.
     */
    public static void computeTexCoords(int surfaceWidth, int surfaceHeight, PointRect videoCrop, float[] texData) {
        float minX = clampTexCoord((float) videoCrop.x / (float) surfaceWidth, surfaceWidth);
        float minY = clampTexCoord((float) videoCrop.y / (float) surfaceHeight, surfaceHeight);
        float maxX = clampTexCoord(((float) videoCrop.x + videoCrop.w) / (float) surfaceWidth, surfaceWidth);
        float maxY = clampTexCoord(((float) videoCrop.y + videoCrop.h) / (float) surfaceHeight, surfaceHeight);
        // The corners are written in the order (minX,minY), (minX,maxY), (maxX,minY), (maxX,maxY),
        // so any vertex data used with this array has to list its corners in the same order.
        texData[0] = minX;
        texData[1] = minY;
        texData[2] = minX;
        texData[3] = maxY;
        texData[4] = maxX;
        texData[5] = minY;
        texData[6] = maxX;
        texData[7] = maxY;
    }


    /**
     * Compiles both shaders first, so a compile failure is reported before any program is created.
     * The shaders must be attached before linking, because glLinkProgram only links what is
     * attached at that moment. A failed link deletes the program and goes to the same error report
     * as compileShader.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vtxShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fraShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        int rslt = 0;
        if (program != 0) {
            rslt = program;
            GLES20.glAttachShader(program, vtxShader);
            GLES20.glAttachShader(program, fraShader);
            GLES20.glLinkProgram(program);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
            // A link status of 0 means linking failed, which can happen even when both shaders
            // compiled, for example when their interfaces do not match.
            if (linkStatus[0] == 0) {
                GLES20.glGetProgramInfoLog(program);
                GLES20.glDeleteProgram(program);
                rslt = 0;
            }
        }

        if (rslt != 0) {
            return rslt;
        } else {
            ErrorReporter.throwRuntime("Error creating program.");
            return 0;
        }
    }



}
