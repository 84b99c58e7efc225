package com.ll.llgame.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lib.utils.UriUtils
import com.ll.llgame.engine.image.picker.ImagePickManager

/**
 * Lets the user choose pictures with the system's picker and returns their file paths: as the result extra
 * [EXTRA_PHOTO_PATH_LIST] (RESULT_OK when at least one was chosen), and to [ImagePickManager] when it started the
 * screen. At most [EXTRA_MAX_SELECT_COUNT] paths are returned when that is above 0.
 */
class PicChooseActivity : BaseActivity() {
    private var maxCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        maxCount = intent.getIntExtra(EXTRA_MAX_SELECT_COUNT, 0)
        if (savedInstanceState == null) {
            val pick = Intent(Intent.ACTION_GET_CONTENT)
            pick.type = "image/*"
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount != 1)
            startActivityForResult(pick, REQUEST_PICK)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK) {
            return
        }
        val paths = ArrayList<String>()
        if (resultCode == Activity.RESULT_OK && data != null) {
            val clip = data.clipData
            val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
            for (uri in uris) {
                val path = UriUtils.getPath(this, uri)
                if (path.isNotEmpty() && (maxCount <= 0 || paths.size < maxCount)) {
                    paths.add(path)
                }
            }
        }
        if (intent.getBooleanExtra(EXTRA_FOR_PICK_MANAGER, false)) {
            ImagePickManager.getInstance().onPicked(paths)
        }
        if (paths.isEmpty()) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(EXTRA_PHOTO_PATH_LIST, paths))
        }
        finish()
    }

    companion object {
        const val EXTRA_MAX_SELECT_COUNT = "maxSelectCountExtraKey"
        const val EXTRA_PHOTO_PATH_LIST = "photoPathListExtraKey"
        const val EXTRA_FOR_PICK_MANAGER = "forPickManager"
        private const val REQUEST_PICK = 1
    }
}
