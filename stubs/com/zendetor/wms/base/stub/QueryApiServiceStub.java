package com.zendetor.wms.base.stub;

import com.alibaba.dubbo.config.annotation.Service;
import com.zendetor.wms.base.api.dto.request.SysLookupDtlVo;
import com.zendetor.wms.base.api.service.QueryApiService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;

/** 替身：WMS 基础服务，行取自配置 sys-lookup.<lookupCode>.<itemValue>=<status> */
@Service
public class QueryApiServiceStub implements QueryApiService {

    @Autowired
    private Environment environment;

    @Override
    public List<SysLookupDtlVo> getSysLookupDtl(SysLookupDtlVo vo) {
        Integer status = environment.getProperty("sys-lookup." + vo.getLookupCode() + "." + vo.getItemValue(), Integer.class);
        if (status == null) {
            return Collections.emptyList();
        }
        vo.setStatus(status);
        return Collections.singletonList(vo);
    }
}
