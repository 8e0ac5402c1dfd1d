"""Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the
class path, makes their res/ readable for Debian's aapt (v1) and links the app's resource table."""
import glob, os, re, shutil, subprocess, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')


def classes(aar, out):
    """Puts the classes.jar (and libs/*.jar) of an AAR into a class folder."""
    with zipfile.ZipFile(aar) as z:
        for jar in [n for n in z.namelist() if n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar')]:
            z.extract(jar, T + '/aar/tmp')
            with zipfile.ZipFile(T + '/aar/tmp/' + jar) as j:
                j.extractall(out, [n for n in j.namelist() if not n.startswith('META-INF/')])


def fix_values(text):
    """aapt2 syntax that aapt v1 rejects, rewritten in its older form."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', MACRO.sub('', text))
    text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    return re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)


def library_res(aar, out):
    """Unpacks res/ of an AAR into out, fixed for aapt v1; returns its package or None."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        files = {n: z.read(n).decode() for n in names if n.endswith('.xml')}
        binary = {n: z.read(n) for n in names if not n.endswith('.xml')}
    macros = {}
    for text in files.values():
        macros.update(MACRO.findall(text))
    for name, text in list(files.items()) + list(binary.items()):
        folder = name.split('/')[1]
        if re.search(r'-v(3[1-9]|[4-9]\d)\b', folder):
            continue
        if isinstance(text, str):
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = fix_values(text) if folder.startswith('values') else text.replace('"@id/', '"@+id/')
            text = text.encode()
        os.makedirs(os.path.dirname(out + '/' + name), exist_ok=True)
        with open(out + '/' + name, 'wb') as f:
            f.write(text)
    return package


def lstar_apk():
    """framework-res.apk is API 29; core's colour state lists need android:lStar (API 31)."""
    d = T + '/aar/lstar'
    os.makedirs(d + '/res/values', exist_ok=True)
    with open(d + '/AndroidManifest.xml', 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    with open(d + '/res/values/public.xml', 'w') as f:
        f.write('<resources><attr name="lStar" format="float"/>'
                '<public type="attr" name="lStar" id="0x01010647"/></resources>')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', d + '/AndroidManifest.xml', '-S', d + '/res',
                    '-F', d + '.apk'], check=True)
    return d + '.apk'


def main():
    shutil.rmtree(T + '/aar/res', ignore_errors=True)
    res, packages = [], []
    for aar in sorted(glob.glob(T + '/aar/main/*.aar')):
        classes(aar, T + '/classes')
        name = os.path.basename(aar)[:-4]
        package = library_res(aar, T + '/aar/res/' + name)
        if package:
            res += ['-S', T + '/aar/res/' + name + '/res']
            packages.append(package)
    for aar in glob.glob(T + '/aar/test/*.aar'):
        classes(aar, T + '/test-classes')
    r = T + '/generated-sources/r'
    shutil.rmtree(r, ignore_errors=True)
    os.makedirs(r)
    run = subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                          '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res'] + res +
                         ['-A', 'src/main/assets', '-I', FRAMEWORK, '-I', lstar_apk(), '-J', r,
                          '--extra-packages', ':'.join(packages), '-F', T + '/resources.apk'],
                         stderr=subprocess.PIPE, text=True)
    # Library styles whose parents aapt v1 resolves late draw "ResourceType W" lines by the dozen.
    print(''.join(line for line in run.stderr.splitlines(True) if 'ResourceType W' not in line), end='')
    run.check_returncode()
    # The committed R.java stays the app's R; public.xml gives the table the same numbers.
    shutil.rmtree(r + '/com/evvitra')
    tools = T + '/test-classes/com/android/tools'
    os.makedirs(tools, exist_ok=True)
    with open(tools + '/test_config.properties', 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.abspath('src/main/AndroidManifest.xml'), os.path.abspath(T + '/resources.apk'),
            'com.evvitra.Vopros_ohrannik_6'))


main()
