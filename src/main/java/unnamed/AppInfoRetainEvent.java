package unnamed;

/**
 * 应用信息已获取
 */
public class AppInfoRetainEvent {
}
