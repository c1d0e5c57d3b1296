package app.ui.styles;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
