// Stands in for the pay center behind ServerUrls.payCenterUrl (part of stubs/server). Payment is an outside service:
// every order is reported as not paid, unless test code marks it paid or failed.
package stub.server;

import java.util.HashMap;
import java.util.Map;

import app.proto.OrderToken;
import app.proto.PayMessage;
import app.proto.PayOrder;
import app.proto.PayRechargeState;
import app.proto.Request;

/** Answers the app's pay-center requests (NetClient, request type "pay.center"). */
final class PayDesk {

    /** The pay center's code for a request it answered. */
    static final int CODE_OK = 1000;
    /** The pay center's code for a command or message it does not know. */
    static final int CODE_UNKNOWN = 1;

    static final int COMMAND_PAY = 1056;
    static final int TYPE_ORDER_STATE = 7;

    /** The state of the orders test code has set; any other order is not paid. */
    private final Map<String, PayRechargeState> states = new HashMap<>();

    synchronized void setOrderStateForTest(String orderId, PayRechargeState state) {
        states.put(orderId, state);
    }

    /** The code of the reply, and its message (null when there is none). */
    static final class Answer {
        final int code;
        final PayMessage message;

        Answer(int code, PayMessage message) {
            this.code = code;
            this.message = message;
        }
    }

    synchronized Answer answer(Request request) throws h.l.d.h_2 {
        if (request.getBase().getCommandId() != COMMAND_PAY) {
            return new Answer(CODE_UNKNOWN, null);
        }
        PayMessage asked = PayMessage.parseFrom(request.getPayload().t());
        if (asked.getType() != TYPE_ORDER_STATE) {
            return new Answer(CODE_UNKNOWN, null);
        }
        OrderToken token = asked.getOrderToken();
        PayRechargeState state = states.get(token.getOrderId());
        PayOrder order = PayOrder.newBuilder()
                .setState(state == null ? PayRechargeState.XXPayRechargeState_Unpaid : state)
                .build();
        return new Answer(CODE_OK, PayMessage.newBuilder()
                .setVersion(asked.getVersion())
                .setType(TYPE_ORDER_STATE)
                .setOrderToken(token)
                .setResult(0)
                .setOrder(order)
                .build());
    }
}
