// Stands in for the pay SDK's channel parameter base (com.ll.llgame.module.pay.model.GPPayChannelBaseParam).
package com.ll.llgame.module.pay.model;

import java.io.Serializable;

/** What a pay channel needs to run one payment; passed between screens as a Serializable extra. */
public class GPPayChannelBaseParam implements Serializable {
    private static final long serialVersionUID = 1L;
}
