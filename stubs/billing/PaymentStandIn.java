// Stand-in for the WeChat Pay and Alipay SDKs, which cannot be had here. It takes no money: every
// payment answers "cancelled" (unpaid) unless a test has called setAnswerForTests itself.
package billing;

import android.os.Handler;
import android.os.Looper;

/**
 * Plain billing stand-in: answers each payment later on the main looper, like an SDK callback.
 */
public final class PaymentStandIn {

    public enum Answer { PAID, FAILED, CANCELLED }

    public interface Callback {
        void onAnswer(Answer answer);
    }

    private static volatile Answer answer = Answer.CANCELLED;

    private PaymentStandIn() {
    }

    /**
     * For tests only: the answer of every later payment, until set again.
     */
    public static void setAnswerForTests(Answer testAnswer) {
        answer = testAnswer == null ? Answer.CANCELLED : testAnswer;
    }

    /**
     * channel names the SDK that would take the payment ("wechat" or "alipay"); order is what
     * the app would hand to it.
     */
    public static void pay(String channel, Object order, final Callback callback) {
        final Answer result = answer;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAnswer(result);
            }
        });
    }
}
