/*
 * Intercepts each method annotated with LcnTransaction and decides, call by call, whether to run
 * it inside a distributed transaction or as plain local code. The injected WmsTxLcnConfig switch
 * is checked first, and when it is off the call simply proceeds. When it is on, the cached DTXInfo
 * for the join point is tagged as an lcn transaction with the annotation's propagation. It is then
 * handed to DTXLogicWeaver along with the proceed callback. The aspect's position among other
 * aspects comes from TxClientConfig.
 */
package com.talrovex.txlcn.tc;

import com.talrovex.txlcn.tc.annotation.DTXPropagation;
import com.talrovex.txlcn.tc.annotation.LcnTransaction;
import com.talrovex.txlcn.tc.aspect.DTXInfo;
import com.talrovex.txlcn.tc.aspect.weave.DTXLogicWeaver;
import com.talrovex.txlcn.tc.config.TxClientConfig;
import com.talrovex.txlcn.tracing.TracingContext;
import com.zendetor.wms.txlcn.WmsTxLcnContext;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.Ordered;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class WmsTransactionAspect implements Ordered {


    private final static Logger log = LoggerFactory.getLogger(WmsTransactionAspect.class);

    private final TxClientConfig txClientConfig;

    private final DTXLogicWeaver dtxLogicWeaver;

    @Autowired
    private WmsTxLcnConfig wmsTxLcnConfig;

    public WmsTransactionAspect(TxClientConfig txClientConfig, DTXLogicWeaver dtxLogicWeaver) {
        this.txClientConfig = txClientConfig;
        this.dtxLogicWeaver = dtxLogicWeaver;
    }

    /**
     * LcnTransaction 拦截器
     */
    @Pointcut("@annotation(com.talrovex.txlcn.tc.annotation.LcnTransaction)")
    public void lcnTransactionPointcut() {
    }

    /**
     * 分布式事务拦截处理器
     *
     * @param point 切面
     * @return 返回值
     * @throws Throwable 异常信息
     */
    @Around("lcnTransactionPointcut()")
    public Object runWithLcnTransaction(ProceedingJoinPoint point) throws Throwable {
        // The switch is read on every intercepted call rather than once at startup, so a change to
        // it affects later calls without a restart.
        if(wmsTxLcnConfig.isEnable()){
            DTXInfo dtxInfo = DTXInfo.getFromCache(point);
            LcnTransaction lcnTransaction = dtxInfo.getBusinessMethod().getAnnotation(LcnTransaction.class);
            // SUPPORTS only joins a transaction that already exists. With no group in the tracing
            // context, the method runs locally and DTXInfo is not modified.
            if(DTXPropagation.SUPPORTS.equals(lcnTransaction.propagation()) && !TracingContext.tracing().hasGroup()){
                //相当于没有分布式事务
                return point.proceed();
            }

            dtxInfo.setTransactionType("lcn");
            dtxInfo.setTransactionPropagation(lcnTransaction.propagation());
            if(log.isDebugEnabled()){
                log.debug("[txlcn aspect] groupId:{} , transactionInfo:{}",WmsTxLcnContext.groupId(),dtxInfo.getTransactionInfo());
            }



            // point::proceed lets the weaver invoke the business method inside the transaction it
            // manages, and whatever the weaver returns becomes this call's result.
            return dtxLogicWeaver.runTransaction(dtxInfo, point::proceed);
        }else{
            //不启动分布式事务
            return point.proceed();
        }

    }

    @Override
    public int getOrder() {
        // The order value is taken from client configuration rather than fixed here, so it can be
        // tuned without code changes.
        return txClientConfig.getDtxAspectOrder();
    }
}
