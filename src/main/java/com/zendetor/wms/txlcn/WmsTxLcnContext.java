/*
 * Static helpers that read the tracing context and return the current distributed-transaction
 * group id, or null when no group exists, and whether one exists.
 */
package com.zendetor.wms.txlcn;

import com.talrovex.txlcn.tracing.TracingContext;

public class WmsTxLcnContext {

    /**
     *  获得分布式事务  groupId
     */
    public static String groupId(){
       if(TracingContext.tracing().hasGroup()){
           return TracingContext.tracing().groupId();
       }else{
           return null;
       }
    }

    /**
     * 是否存在groupId
     */
    public static boolean hasGroup(){
        return TracingContext.tracing().hasGroup();
    }
}
