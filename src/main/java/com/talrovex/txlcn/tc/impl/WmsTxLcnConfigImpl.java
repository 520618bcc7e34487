/*
 * Supplies the distributed-transaction switch from a remote lookup table, caches it, and re-reads
 * it at most once per five-minute interval. isEnable compares the time since the last load with
 * that interval. A compare-and-set on lastLoadTime lets only the winning thread reload, while
 * other threads return the cached flag. A failed load keeps the previous flag and zeroes the
 * timestamp, so the next call retries. init performs the first load when the bean is constructed.
 */
package com.talrovex.txlcn.tc.impl;

import com.alibaba.dubbo.config.annotation.Reference;
import com.alibaba.fastjson.JSON;
import com.talrovex.txlcn.tc.WmsTxLcnConfig;
import com.zendetor.wms.base.api.dto.request.SysLookupDtlVo;
import com.zendetor.wms.base.api.service.QueryApiService;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.PostConstruct;

import org.apache.shiro.util.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WmsTxLcnConfigImpl implements WmsTxLcnConfig {

    private Logger logger = LoggerFactory.getLogger(WmsTxLcnConfigImpl.class);

    @Reference
    private QueryApiService queryApiService;

    private AtomicBoolean enable = new AtomicBoolean(false);

    private AtomicLong lastLoadTime = new AtomicLong(0L);

    /**
     * 60 * 5 * 1000 = 300000 ms, which is five minutes.
     */
    private long timeoutForRefresh = 60 * 5 * 1000L;

    @Override
    public boolean isEnable() {
        long last = lastLoadTime.get();
        if(System.currentTimeMillis() - last >= timeoutForRefresh){
            if(lastLoadTime.compareAndSet(last,System.currentTimeMillis())){
                try{
                    enable.set(loadEnableValue());
                }catch (Exception e){
                    // 重置  可以短期再次尝试
                    lastLoadTime.set(0L);
                    logger.error("[queryApiService.getSysLookupDtl] 获取txlcn是否启用配置 失败",e);
                }
                logger.info("[txlcn.enable] 启用配置 : {} ",enable.get());
            }

        }
        return enable.get();
    }

    @PostConstruct
    public void init(){
        // 初始化去加载一下
        isEnable();
    }

    /**
     * 加载
     */
    private boolean loadEnableValue() {
        SysLookupDtlVo vo = new SysLookupDtlVo();
        vo.setLookupCode("txlcn");
        vo.setItemValue("enable");
        List<SysLookupDtlVo> list = queryApiService.getSysLookupDtl(vo);
        logger.info("[queryApiService.getSysLookupDtl] 获取txlcn是否启用配置 参数:{} , 结果:{} ",JSON.toJSONString(vo), JSON.toJSONString(list));
        if(CollectionUtils.isEmpty(list)){
            return false;
        }
        // Only the first row is consulted. It enables the switch only when its status equals
        // exactly 1, and a null or any other status yields false.
        return Integer.valueOf(1).equals(list.get(0).getStatus());
    }
}
