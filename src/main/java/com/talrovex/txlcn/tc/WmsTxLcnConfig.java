package com.talrovex.txlcn.tc;

/**
 * Decides at call time whether methods marked LcnTransaction get distributed transaction handling.
 */
public interface WmsTxLcnConfig {

    /**
     * 是否启动lcn分布式事务
     * @return boolean
     */
    boolean isEnable();

}
