package com.talrovex.txlcn.tc.annotation;

/** 替身：LCN 框架的分布式事务传播行为 */
public enum DTXPropagation {
    REQUIRED, SUPPORTS
}
