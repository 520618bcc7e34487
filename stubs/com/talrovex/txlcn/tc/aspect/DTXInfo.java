package com.talrovex.txlcn.tc.aspect;

import com.talrovex.txlcn.tc.annotation.DTXPropagation;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

/** 替身：LCN 框架的分布式事务信息 */
public class DTXInfo {

    private Method businessMethod;

    private String transactionType;

    private DTXPropagation transactionPropagation;

    /**
     * Builds a new instance on every call; nothing is cached, unlike the framework.
     */
    public static DTXInfo getFromCache(ProceedingJoinPoint point) {
        DTXInfo dtxInfo = new DTXInfo();
        dtxInfo.businessMethod = ((MethodSignature) point.getSignature()).getMethod();
        return dtxInfo;
    }

    public Method getBusinessMethod() {
        return businessMethod;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransactionPropagation(DTXPropagation transactionPropagation) {
        this.transactionPropagation = transactionPropagation;
    }

    public String getTransactionInfo() {
        return businessMethod + " " + transactionType + " " + transactionPropagation;
    }
}
