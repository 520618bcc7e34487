package com.talrovex.txlcn.txmsg;

import org.springframework.context.annotation.Configuration;

/** 替身：LCN 框架与事务管理器通信的配置，本进程内无需配置 */
@Configuration
public class MessageConfiguration {
}
