// Stand-in for a library's data source (d10.DataSource) that a data interactor reads through.
package d10;

public interface DataSource {
}
