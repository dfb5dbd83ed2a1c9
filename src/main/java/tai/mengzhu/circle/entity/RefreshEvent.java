package tai.mengzhu.circle.entity;

/** Posted on the EventBus when a puzzle level is solved, so level lists reload. */
public class RefreshEvent {
}
